package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

// Follows the content pager with the head pager; a pending page request is
// applied with user scrolling disabled until the animation ends.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun syncHeadPager(
    pagerState: PagerState,
    pagerStateHead: PagerState,
    userScrollEnabled: MutableState<Boolean>,
    page: MutableState<Int?>
) {
    // The head pager follows the content pager only when the user may scroll and no page request
    // is waiting.
    if (
        pagerState.currentPage != pagerStateHead.currentPage &&
        userScrollEnabled.value &&
        page.value == null
    ) {
        pagerStateHead.animateScrollToPage(pagerState.currentPage)
    } else {
        // A waiting request wins over following; scrolling stays off while the animation suspends,
        // so a swipe cannot start a second sync.
        page.value?.let {
            userScrollEnabled.value = false
            pagerStateHead.animateScrollToPage(it)
            // The request is cleared before scrolling is turned back on, so the next call follows
            // pages again.
            page.value = null
            userScrollEnabled.value = true
        }
    }
}
