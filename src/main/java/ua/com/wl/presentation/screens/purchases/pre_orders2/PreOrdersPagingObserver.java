/*
 * Feeds paging load states into the pre-orders screen and keeps two flags that live on the
 * fragment, needsRefresh and firstLoad. A Loading state records whether the load is initial. The
 * next Loaded state uses that record to decide whether to scroll the list to the top. States other
 * than Loading and Loaded are only forwarded to the view model.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.ext.AppExtKt;
import app.ui.binding.PreOrdersFragmentBinding;
import app.promotion.state.LoadState;

import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;

/**
 * Forwards the paging UI state to the view model while a refresh is pending,
 * scrolls the list to the top after the first load and marks a refresh as needed
 * when both the list and the state are empty.
 */
public final class PreOrdersPagingObserver<T> implements Observer {

    public final PreOrdersFragment preOrdersFragment;

    public PreOrdersPagingObserver(PreOrdersFragment preOrdersFragment) {
        this.preOrdersFragment = preOrdersFragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadState loadState = (LoadState) o;
        PreOrdersFragment fragment = this.preOrdersFragment;
        // The state reaches the view model only while needsRefresh is set, and this happens before
        // the type checks, so Loading states are forwarded too.
        if (fragment.getNeedsRefresh()) {
            PreOrdersFragmentVM fragmentVM = fragment.viewModel;
            if (fragmentVM != null) {
                MutableStateFlow<LoadState> mutableState = fragmentVM.getLoadState();
                if (mutableState != null) {
                    Intrinsics.checkNotNullExpressionValue(loadState, "pagingUiState");
                    mutableState.setValue(loadState);
                }
            }
        }
        if (loadState instanceof LoadState.Loading) {
            // Only an initial load arms firstLoad. A later non-initial Loading clears it, so
            // appending a page never triggers the scroll below.
            this.preOrdersFragment.setFirstLoad(((LoadState.Loading) loadState).isInitial);
            return;
        }
        if (loadState instanceof LoadState.Loaded) {
            // Both flags must hold, and firstLoad is cleared right away, so the scroll happens at
            // most once per initial load.
            if (fragment.isFirstLoad() && fragment.getNeedsRefresh()) {
                fragment.setFirstLoad(false);
                PreOrdersFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtKt.isEmpty(this.preOrdersFragment.getPagingAdapter())) {
                PreOrdersFragmentVM viewModel = this.preOrdersFragment.viewModel;
                // A new LiveData is made from the view model's load-state flow on each call, with
                // a zero timeout. If the view model is null, null is passed to the emptiness
                // check.
                if (AppExtKt.isLiveDataEmpty(viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getLoadState(), AppExtKt.viewModelContext(viewModel), 0L) : null)) {
                    // Setting the flag here lets the next states be forwarded to the view model
                    // again.
                    this.preOrdersFragment.setNeedsRefresh(true);
                }
            }
        }
    }
}
