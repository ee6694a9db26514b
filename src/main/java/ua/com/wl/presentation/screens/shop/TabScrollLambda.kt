/*
 * Tab selection callback: each call launches a coroutine in the given scope that jumps the pager
 * to the chosen page without animation.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls the pager to the selected tab page
 */
private class TabScrollLambda(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
): (Int) -> Unit {
    override fun invoke(indexPage: Int) {
        scope.launch { pagerState.scrollToPage(indexPage) }
    }
}
