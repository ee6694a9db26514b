/*
 * Reacts to each paging load state of the notifications history screen by reading and changing the
 * fragment's shared fields: isFirstLoad, isViewSetupPending, viewModel, binding and adapter.
 * During a first load it copies the state into the view model's state flow. It remembers whether a
 * refresh is under way, and once loading finishes it scrolls the list to the top a single time.
 * When the adapter ends up empty and the view model's state holds no value, it turns isFirstLoad
 * back on, so later states are copied again.
 */
package presentation.notifications.history;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.ext.AppExtKt;
import app.ui.binding.NotificationsHistoryFragmentBinding;
import app.promotion.state.LoadState;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public final class NotificationsHistoryFragmentObserver<T> implements Observer {

    public final NotificationsHistoryFragment fragment;

    public NotificationsHistoryFragmentObserver(NotificationsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        // A value that is not a LoadState fails this cast with ClassCastException.
        LoadState pagingUiState = (LoadState) it;

        NotificationsHistoryFragmentVM viewModel = null;

        if (fragment.isFirstLoad) {
            viewModel = fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> state = viewModel.state;
                if (state != null) {
                    // Throws if the observed state is null, before anything is written to the
                    // flow.
                    Intrinsics.checkNotNullExpressionValue(pagingUiState, "pagingUiState");
                    state.setValue(pagingUiState);
                }
            }
        }

        if (pagingUiState instanceof LoadState.Loading) {
            // A refreshing load marks the setup as pending, and a load that is not a refresh
            // clears the mark, so only the latest Loading decides.
            fragment.isViewSetupPending = ((LoadState.Loading) pagingUiState).isRefreshing;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            // Both flags are needed. Clearing the pending flag before scrolling makes the scroll
            // happen once per refresh, not on every Loaded state.
            if (fragment.isViewSetupPending && fragment.isFirstLoad) {
                fragment.isViewSetupPending = false;
                NotificationsHistoryFragmentBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        AppExtKt.scrollToTop(recyclerView);
                    }
                }
            }

            // Only an empty list can turn first-load mode back on. A non-empty list leaves
            // isFirstLoad as it is.
            if (AppExtKt.isEmpty(fragment.adapter)) {
                viewModel = fragment.viewModel;
                // Read as a plain flow: its LiveData holds no value until observed (lifecycle 2.6+ fills one from a StateFlow at once).
                if (AppExtKt.isLiveDataEmpty(viewModel != null ? FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.state), AppExtKt.viewModelContext(viewModel), 0L) : null)) {
                    // With isFirstLoad on again, the next states are copied into the view model's
                    // state flow once more.
                    fragment.isFirstLoad = true;
                }
            }
        }
    }
}
