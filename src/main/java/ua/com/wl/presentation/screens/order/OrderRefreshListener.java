/*
 * Turns a swipe-to-refresh gesture into a Refresh load event on the fragment's OrderFragmentVM,
 * and does nothing while the view model is null.
 */
package ua.com.wl.presentation.screens.order;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion.state.LoadEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final OrderFragment fragment;

    public OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        OrderFragmentVM viewModel = (OrderFragmentVM) fragment.viewModel;
        if (viewModel != null) {
            MutableStateFlow<LoadEvent> loadEvents = viewModel.getLoadEvents();
            if (loadEvents != null) {
                // A StateFlow skips a value equal to the one it already holds, so setting Refresh
                // emits only if a different event was there before.
                loadEvents.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }
    }
}
