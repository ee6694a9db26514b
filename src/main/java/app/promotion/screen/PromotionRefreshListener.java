/*
 * Turns a swipe-to-refresh gesture on the promotion screen into a Refresh event on the fragment's
 * view model state.
 */
package app.promotion.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadEvent;

import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public final class PromotionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PromotionFragment fragment;

    @Override
    public final void onRefresh() {
        PromotionFragmentVM viewModel = (PromotionFragmentVM)this.fragment.viewModel;
        // With no view model or no state yet, the gesture does nothing. StateFlow ignores a value
        // equal to the current one, so setting Refresh while it is already held emits nothing.
        if (viewModel != null) {
            MutableStateFlow<LoadEvent> state = viewModel.state;
            if (state != null) {
                state.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }

    }

    public PromotionRefreshListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }
}
