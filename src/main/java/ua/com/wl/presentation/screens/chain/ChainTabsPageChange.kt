/*
 * Tab-selection callback that launches a coroutine in the given scope to animate the pager to the
 * chosen page, so callers need not suspend.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class ChainTabsPageChange(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        scope.launch { ChainTabsScrollToPage(pagerState = pagerState, index = index) }
    }
}
