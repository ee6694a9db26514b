/*
 * Reacts to each paging LoadState by reading and writing the news feed fragment's shouldRefresh
 * and shouldLoad flags, its view model, binding and adapter. A Loading state records whether
 * progress was shown. A later Loaded state uses that record to scroll to the top once. When the
 * adapter holds no items and the view model's state reads as empty, that state also turns
 * refreshing back on.
 */
package app.screens.newsfeed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ext.AppExtKt;
import app.ui.binding.NewsFeedFragmentBinding;
import app.promotion.state.LoadState;

import kotlinx.coroutines.flow.MutableStateFlow;

import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;

/**
 * Passes the paging state on to the view model while refreshing is enabled
 * and scrolls the news list to the top once a load has finished.
 */
public final class NewsFeedPagingObserver<T> implements Observer {
    public final NewsFeedFragment fragment;

    @Override
    public void onChanged(Object value) {
        LoadState pagingUiState = (LoadState) value;
        // While shouldRefresh is false, the view model's state is left untouched, but the scroll
        // and empty checks below still run.
        if (fragment.shouldRefresh) {
            NewsFeedFragmentVM viewModel = (NewsFeedFragmentVM) fragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow<LoadState> state = viewModel.state;
                if (state != null) {
                    state.setValue(pagingUiState);
                }
            }
        }
        if (pagingUiState instanceof LoadState.Loading) {
            // Recorded so that only a load which showed progress leads to a scroll on the next
            // Loaded state.
            fragment.shouldLoad = ((LoadState.Loading) pagingUiState).showProgress;
        } else if (pagingUiState instanceof LoadState.Loaded) {
            if (fragment.shouldLoad && fragment.shouldRefresh) {
                // Reset first, so later Loaded states that follow no new progress load do not
                // scroll again.
                fragment.shouldLoad = false;
                NewsFeedFragmentBinding binding = (NewsFeedFragmentBinding) fragment.binding;
                if (binding != null) {
                    RecyclerView newsList = binding.newsList;
                    if (newsList != null) {
                        AppExtKt.scrollToTop(newsList);
                    }
                }
            }
            if (AppExtKt.isEmpty(fragment.newsAdapter)) {
                NewsFeedFragmentVM viewModel = (NewsFeedFragmentVM) fragment.viewModel;
                // Read as a plain flow: its LiveData holds no value until observed (lifecycle 2.6+ fills one from a StateFlow at once).
                if (AppExtKt.isLiveDataEmpty(viewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.flow.FlowKt.asSharedFlow(viewModel.state), AppExtKt.viewModelContext(viewModel), 0L)
                        : null)) {
                    // With refreshing back on, the next state reaches the view model again.
                    fragment.shouldRefresh = true;
                }
            }
        }
    }

    public NewsFeedPagingObserver(NewsFeedFragment fragment) {
        this.fragment = fragment;
    }
}
