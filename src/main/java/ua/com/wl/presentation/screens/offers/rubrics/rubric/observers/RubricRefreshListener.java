/*
 * Handles a swipe-to-refresh gesture by writing false under is_db_cache_preferred in the view
 * model's saved state and then offering Unit to its refreshTrigger. The flag is written before the
 * trigger is offered. Without a view model, the gesture does nothing.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric.observers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public final class RubricRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RubricOffersFragment fragment;

    public RubricRefreshListener(RubricOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        RubricOffersFragmentVM viewModel;
        viewModel = (RubricOffersFragmentVM) fragment.viewModel;
        if (viewModel != null) {
            viewModel.getSavedStateHandle().set("is_db_cache_preferred", Boolean.FALSE);
            AppExtKt.safeOffer(viewModel.refreshTrigger, Unit.INSTANCE);
        }

    }
}
