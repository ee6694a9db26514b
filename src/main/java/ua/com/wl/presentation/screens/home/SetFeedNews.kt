/*
 * Streams paged news from the view model into the fragment's articles adapter, switching to the
 * main dispatcher for each submit.
 */
package ua.com.wl.presentation.screens.home

import app.diff.CoroutineDispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

suspend fun setFeedNews(fragment: HomeFragment) {
    // collectLatest cancels an unfinished submit when a newer page set arrives; a null view model
    // ends the call at once.
    fragment.viewModel?.newsPagingData(true, false)?.collectLatest {
        withContext(CoroutineDispatchers.secondDispatcher.main()) {
            fragment.articlesAdapter.submitData(it)
        }
    }
}
