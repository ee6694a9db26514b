/*
 * Reacts to each LoadState of the novelty offers list using flags kept on the fragment. While the
 * fragment's isLoading flag is set, every state is copied into the view model's shopState. A
 * Loading state records in isFirstLoad whether it is the initial load. The Loaded state that
 * follows uses that record to scroll the list back to the top once. An empty adapter together with
 * an empty shopState sets isLoading again.
 */
package ua.com.wl.presentation.screens.offers.novelty.observers;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.ext.AppExtKt;
import app.ui.binding.NoveltyOffersFragmentBinding;
import app.promotion.state.LoadState;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

public final class NoveltyPagingObserver implements Observer {

    public final NoveltyOffersFragment fragment;

    public NoveltyPagingObserver(NoveltyOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        LoadState pagingUiState = (LoadState) value;
        // States are forwarded only while isLoading is true; when it is false, shopState keeps its
        // last value.
        if (fragment.isLoading) {
            NoveltyOffersFragmentVM viewModel = fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> shopState = viewModel.shopState;
                if (shopState != null) {
                    Intrinsics.checkNotNullExpressionValue(pagingUiState, "pagingUiState");
                    shopState.setValue(pagingUiState);
                }
            }
        }
        // A Loading state only sets isFirstLoad and returns, so the Loaded branch below never runs
        // for it. Any other state type is only forwarded.
        if (pagingUiState instanceof LoadState.Loading) {
            fragment.isFirstLoad = ((LoadState.Loading) pagingUiState).isInitial;
            return;
        }
        if (pagingUiState instanceof LoadState.Loaded) {
            // Clearing isFirstLoad here makes the scroll happen once per initial load; later
            // Loaded states leave the position alone.
            if (fragment.isFirstLoad && fragment.isLoading) {
                fragment.isFirstLoad = false;
                NoveltyOffersFragmentBinding noveltyOffersFragmentBinding = fragment.binding;
                if (noveltyOffersFragmentBinding != null) {
                    RecyclerView recyclerView = noveltyOffersFragmentBinding.offersList;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            // When the adapter is empty and shopState, converted to LiveData with a zero timeout,
            // is also empty, isLoading is set so the next states are forwarded again.
            if (AppExtKt.isEmpty(fragment.getAdapter())) {
                NoveltyOffersFragmentVM viewModel = fragment.viewModel;
                boolean isLiveDataEmpty = AppExtKt.isLiveDataEmpty(viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.shopState), AppExtKt.viewModelContext(viewModel), 0L) : null);
                if (isLiveDataEmpty) {
                    fragment.isLoading = true;
                }
            }
        }
    }
}
