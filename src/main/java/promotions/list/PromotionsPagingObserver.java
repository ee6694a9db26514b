/*
 * Tracks each paging load state of the promotions list and updates the fragment's flags, the view
 * model's state and the scroll position. When observersAttached is set, each state is also pushed
 * into the view model's shopState flow. Loading states set needsRefresh from showProgress. A
 * Loaded state scrolls to the top if needsRefresh and observersAttached are both set, then clears
 * needsRefresh.
 */
package promotions.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.ext.AppExtKt;
import app.ui.binding.PromotionsFragmentBinding;
import app.promotion.state.LoadState;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;

public final class PromotionsPagingObserver<T> implements Observer {
    public final PromotionsFragment fragment;

    public PromotionsPagingObserver(PromotionsFragment promotionsFragment) {
        this.fragment = promotionsFragment;
    }

    @Override
    public final void onChanged(Object o) {
        LoadState loadState = (LoadState) o;
        // Until observersAttached turns true, states only change the flags below and are not
        // forwarded.
        if (this.fragment.observersAttached) {
            PromotionsFragmentVM promotionsFragmentVM = this.fragment.viewModel;
            MutableStateFlow<LoadState> shopState;
            if (promotionsFragmentVM != null && (shopState = promotionsFragmentVM.shopState) != null) {
                shopState.setValue(loadState);
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // Example: Loading with showProgress false sets needsRefresh false, so the Loaded that
            // follows keeps the scroll position. With showProgress true, that Loaded scrolls to
            // the top once.
            this.fragment.needsRefresh = ((LoadState.Loading) loadState).showProgress;
        } else if (loadState instanceof LoadState.Loaded) {
            PromotionsFragment promotionsFragment = this.fragment;
            if (promotionsFragment.needsRefresh && promotionsFragment.observersAttached) {
                // A refreshing load has finished: scroll the list back to the top
                promotionsFragment.needsRefresh = false;
                PromotionsFragmentBinding binding = promotionsFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtKt.isEmpty(this.fragment.adapter)) {
                PromotionsFragmentVM promotionsFragmentVM = this.fragment.viewModel;
                // Read as a plain flow: its LiveData holds no value until observed (lifecycle 2.6+ fills one from a StateFlow at once).
                if (AppExtKt.isLiveDataEmpty(promotionsFragmentVM != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(promotionsFragmentVM.shopState), AppExtKt.viewModelContext(promotionsFragmentVM), 0L) : null)) {
                    // This is the only place in this observer that sets observersAttached, and it
                    // needs an empty adapter on a Loaded state.
                    this.fragment.observersAttached = true;
                }
            }
        }
    }
}
