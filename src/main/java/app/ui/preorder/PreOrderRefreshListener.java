/*
 * Turns a swipe-to-refresh gesture into a Refresh event on the state flow of the pre-order view
 * model.
 */
package app.ui.preorder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion.state.LoadEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;

public final class PreOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PreOrderFragment fragment;

    public PreOrderRefreshListener(PreOrderFragment preOrderFragment) {
        this.fragment = preOrderFragment;
    }

    @Override
    public final void onRefresh() {
        PreOrderFragmentVM preOrderFragmentVM = (PreOrderFragmentVM) this.fragment.viewModel;
        // If there is no view model or state flow, the swipe does nothing.
        if (preOrderFragmentVM != null) {
            MutableStateFlow<LoadEvent> events = preOrderFragmentVM.getState();
            if (events != null) {
                // A MutableStateFlow skips a value equal to its current one, so a swipe while the
                // state already holds Refresh emits nothing new.
                events.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }
    }
}
