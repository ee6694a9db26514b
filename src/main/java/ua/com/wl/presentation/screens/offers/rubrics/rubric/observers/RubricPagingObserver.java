/*
 * Reacts to each LoadState of the rubric offers list using flags kept on the fragment. While
 * loadingPending is set, every state is copied into the view model's shopState. A Loading state
 * records in stateRestoreEnabled whether it is the initial load. The following Loaded state uses
 * that record to scroll to the top once, then checks the adapter. The adapter must be assigned
 * before the first Loaded state arrives.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric.observers;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.ext.AppExtKt;
import app.ui.binding.RubricOffersFragmentBinding;
import app.promotion.state.LoadState;

import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;

public final class RubricPagingObserver implements Observer {

    public final RubricOffersFragment fragment;

    public RubricPagingObserver(RubricOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        LoadState pagingUiState = (LoadState) value;
        // While loadingPending is false, states are not forwarded and shopState keeps its last
        // value.
        if (fragment.loadingPending) {
            RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> shopState = viewModel.shopState;
                if (shopState != null) {
                    Intrinsics.checkNotNullExpressionValue(pagingUiState, "pagingUiState");
                    shopState.setValue(pagingUiState);
                }
            }
        }
        // Loading only updates stateRestoreEnabled and returns, so the Loaded handling never runs
        // for it.
        if (pagingUiState instanceof LoadState.Loading) {
            fragment.stateRestoreEnabled = ((LoadState.Loading) pagingUiState).isInitial;
            return;
        }
        if (pagingUiState instanceof LoadState.Loaded) {
            // The flag is cleared right away, so later Loaded states of the same load keep the
            // scroll position.
            if (fragment.stateRestoreEnabled && fragment.loadingPending) {
                fragment.stateRestoreEnabled = false;
                RubricOffersFragmentBinding rubricOffersFragmentBinding = (RubricOffersFragmentBinding) fragment.binding;
                if (rubricOffersFragmentBinding != null) {
                    RecyclerView recyclerView = rubricOffersFragmentBinding.recyclerView;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }
            OffersAdapter adapter = fragment.adapter;
            if (adapter == null) {
                // This call always throws, so an unassigned adapter ends the callback with an
                // exception.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // When the adapter is empty and shopState, viewed as LiveData with a zero timeout, is
            // also empty, loadingPending is set so the following states reach shopState again.
            if (AppExtKt.isEmpty(adapter)) {
                RubricOffersFragmentVM viewModel = (RubricOffersFragmentVM) fragment.viewModel;
                boolean isLiveDataEmpty = AppExtKt.isLiveDataEmpty(viewModel != null ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.shopState), AppExtKt.viewModelContext(viewModel), 0L) : null);
                if (isLiveDataEmpty) {
                    fragment.loadingPending = true;
                }
            }
        }
    }
}
