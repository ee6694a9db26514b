/*
 * Observes lists of offer rubrics but does nothing with them, because onChanged has an empty body.
 */
package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import androidx.lifecycle.Observer;

import java.util.List;

import app.offers.OffersRubricResponse;

public final class RubricListObserver<T> implements Observer<List<? extends OffersRubricResponse>> {
    @Override
    public void onChanged(List<? extends OffersRubricResponse> value) {
    }
}
