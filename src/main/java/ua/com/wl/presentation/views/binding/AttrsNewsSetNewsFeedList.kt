package ua.com.wl.presentation.views.binding

import app.diff.CoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.presentation.screens.news.NewsFeedFragment
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM

/**
 * Collects the news paging data and submits it to the adapter on the main dispatcher.
 * collectLatest drops a pending submission when newer data arrives. The function returns at once
 * if the view model is null.
 */
suspend fun setNewsFeedList(fragment: NewsFeedFragment) {
    (fragment.viewModel as NewsFeedFragmentVM?)?.pagingData(true, false)?.collectLatest { pagingData ->
        withContext(CoroutineDispatchers.secondDispatcher.main()) {
            fragment.newsAdapter.submitData(pagingData)
        }
    }
}
