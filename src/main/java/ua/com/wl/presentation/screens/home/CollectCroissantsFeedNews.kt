package ua.com.wl.presentation.screens.home

import kotlinx.coroutines.flow.collect

/**
 * Collects croissants feed news paging data and submits it to adapter.
 * Coroutine body launched by setCroissantsFeedNews.
 */
internal suspend fun HomeFragment.collectCroissantsFeedNews() {
    // When viewModel is null nothing is collected; collect suspends until the flow completes or
    // the coroutine is cancelled.
    viewModel?.newsPagingData(showFirstAsHeader = false, isFeedArticles = true)?.collect { pagingData ->
        collectNewsPage(pagingData)
    }
}
