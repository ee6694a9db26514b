package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

// Follows the head pager with the content pager; a pending page request is
// applied with user scrolling disabled until the animation ends.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun syncPagerHead(
    pagerStateHead: PagerState,
    pagerState: PagerState,
    userScrollEnabled: MutableState<Boolean>,
    page: MutableState<Int?>
) {
    // The content pager follows the head pager only when the user may scroll and no page request
    // is waiting.
    if (
        pagerStateHead.currentPage != pagerState.currentPage &&
        userScrollEnabled.value &&
        page.value == null
    ) {
        pagerState.animateScrollToPage(pagerStateHead.currentPage)
    } else {
        // A waiting request wins over following; scrolling stays off while the animation suspends,
        // so a swipe cannot start a second sync.
        page.value?.let {
            userScrollEnabled.value = false
            pagerState.animateScrollToPage(it)
            // The request is cleared before scrolling is turned back on, so the next call follows
            // pages again.
            page.value = null
            userScrollEnabled.value = true
        }
    }
}
