/*
 * Reacts to paging LoadState changes on the shops screen. It mirrors states into the view model's
 * loadStateFlow while location updates are on, and tracks whether a load is the first one. On the
 * first finished load it scrolls the list to the top. When the adapter and the mirrored flow are
 * both empty, it turns location updates back on.
 */
package app.shops.presentation;

import androidx.recyclerview.widget.RecyclerView;

import app.promotion.state.LoadState;
import app.ui.binding.ShopsFragmentBinding;
import app.ui.ext.AppExtKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public final class PagingStateObserver implements Observer {
    public final ShopsFragment fragment;

    public PagingStateObserver(ShopsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        LoadState it = (LoadState) o;
        // States are copied into the view model only while location updates are enabled. Otherwise
        // the flow keeps its last value.
        if (this.fragment.locationUpdatesEnabled) {
            ShopsFragmentVM viewModel = (ShopsFragmentVM) this.fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> loadStateFlow = viewModel.loadStateFlow;
                if (loadStateFlow != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "pagingUiState");
                    loadStateFlow.setValue(it);
                }
            }
        }
        if (it instanceof LoadState.Loading) {
            // Each Loading state overwrites isFirstLoad with its isInitial flag, so a later
            // refresh can mark the next load as first again.
            this.fragment.isFirstLoad = ((LoadState.Loading) it).isInitial;
        } else if (it instanceof LoadState.Loaded) {
            // For example, Loading(isInitial=true) followed by Loaded scrolls to the top once and
            // clears the flag. A later Loaded without a new initial load does not scroll.
            if (this.fragment.isFirstLoad && this.fragment.locationUpdatesEnabled) {
                this.fragment.isFirstLoad = false;
                ShopsFragmentBinding binding = (ShopsFragmentBinding) this.fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.shopsRecycler;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            if (AppExtKt.isEmpty(this.fragment.shopsAdapter)) {
                ShopsFragmentVM shopsViewModel = (ShopsFragmentVM) this.fragment.viewModel;
                // The flow is wrapped as LiveData in the view model's context with a zero timeout.
                // A null view model passes null to the check.
                boolean isLiveDataEmpty = AppExtKt.isLiveDataEmpty(shopsViewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(shopsViewModel.loadStateFlow), AppExtKt.viewModelContext(shopsViewModel), 0L) : null);
                if (isLiveDataEmpty) {
                    this.fragment.locationUpdatesEnabled = true;
                }
            }
        }
    }
}
