/*
 * Feeds the view model's paging data into the fragment's news adapter, collecting within the
 * fragment's lifecycle scope; nothing is collected when viewModel is null.
 */
package app.screens.newsfeed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.diff.CoroutineDispatchers
import ua.com.wl.presentation.screens.news.NewsFeedFragment

fun setCroissantsNewsFeedList(fragment: NewsFeedFragment) {
    fragment.lifecycleScope.launch {
        fragment.viewModel?.pagingData(false, true)?.collectLatest { pagingData ->
            withContext(CoroutineDispatchers.secondDispatcher) {
                // collectLatest cancels an unfinished submit when newer paging data arrives.
                fragment.newsAdapter.submitData(pagingData)
            }
        }
    }
}
