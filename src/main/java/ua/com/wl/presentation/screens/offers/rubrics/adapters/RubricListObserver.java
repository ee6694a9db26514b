package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import j.r.x;

import java.util.List;

import app.offers.OffersRubricResponse;

/**
 * Declares the type of value it observes: a list of rubric responses.
 */
public final class RubricListObserver<T> implements x<List<? extends OffersRubricResponse>> {
}
