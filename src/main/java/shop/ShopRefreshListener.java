/*
 * Turns a swipe-to-refresh gesture into a Refresh load event by setting it as the value of the
 * shop view model's UI state flow. If the view model or its flow is null, the swipe has no effect.
 */
package shop;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.promotion.state.LoadEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;

public final class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ShopFragment shopFragment;

    public ShopRefreshListener(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public final void onRefresh() {
        ShopFragmentVM viewModel = shopFragment.viewModel;
        if (viewModel != null) {
            MutableStateFlow<LoadEvent> uiStateFlow = viewModel.uiStateFlow;
            if (uiStateFlow != null) {
                // A StateFlow ignores a value equal to its current one, so swiping again while
                // Refresh is still the current value emits nothing new.
                uiStateFlow.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }
    }
}
