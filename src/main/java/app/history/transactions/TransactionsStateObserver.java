/*
 * Reacts to each LoadState emitted for the transactions history. While the fragment is ready, it
 * copies the state into the view model's loadState flow. It also drives a scroll to the top: a
 * loading state arms it and the next loaded state carries it out. It reads and writes the
 * fragment's isReady and shouldScrollToTop flags. When a load finishes with an empty adapter, it
 * may set isReady.
 */
package app.history.transactions;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadState;
import app.ui.binding.TransactionsHistoryFragmentBinding;
import app.ui.ext.AppExtKt;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public final class TransactionsStateObserver<T> implements Observer {
    public final TransactionsHistoryFragment fragment;

    @Override
    public void onChanged(Object o) {
        LoadState pagingUiState = (LoadState) o;
        TransactionsHistoryFragment fragment = this.fragment;
        // States that arrive before the fragment is ready are not copied into the view model.
        if (fragment.isReady) {
            TransactionsHistoryFragmentVM viewModel = (TransactionsHistoryFragmentVM) fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> loadState = viewModel.loadState;
                if (loadState != null) {
                    loadState.setValue(pagingUiState);
                }
            }
        }
        if (pagingUiState instanceof LoadState.Loading) {
            // Only an initial load arms the scroll. A loading state with isInitial false clears
            // any pending scroll.
            this.fragment.shouldScrollToTop = ((LoadState.Loading) pagingUiState).isInitial;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            TransactionsHistoryFragment loadedFragment = this.fragment;
            if (loadedFragment.shouldScrollToTop && loadedFragment.isReady) {
                // The flag is cleared before scrolling, so the list scrolls once per initial load.
                loadedFragment.shouldScrollToTop = false;
                TransactionsHistoryFragmentBinding binding = (TransactionsHistoryFragmentBinding) loadedFragment.binding;
                if (binding != null) {
                    RecyclerView historyList = binding.historyList;
                    if (historyList != null) {
                        AppExtKt.scrollToTop(historyList);
                    }
                }
            }
            // The readiness check below runs only when the adapter holds no rows after loading.
            if (AppExtKt.isEmpty(this.fragment.adapter)) {
                TransactionsHistoryFragmentVM viewModel = (TransactionsHistoryFragmentVM) this.fragment.viewModel;
                // 2: default-argument mask of the LiveData conversion
                // Read as a plain flow: its LiveData holds no value until observed (lifecycle 2.6+ fills one from a StateFlow at once).
                if (AppExtKt.isLiveDataEmpty(viewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.loadState), AppExtKt.viewModelContext(viewModel), 0L)
                        : null)) {
                    // Once set, later states are copied into the view model's loadState flow.
                    this.fragment.isReady = true;
                }
            }
        }
    }

    public TransactionsStateObserver(TransactionsHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
