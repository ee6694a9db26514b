/*
 * Suspending helper that animates the pager to the given page index. It must run inside a
 * coroutine, as ChainTabsPageChange does.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun ChainTabsScrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
