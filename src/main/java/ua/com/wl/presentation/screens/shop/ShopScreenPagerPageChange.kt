/*
 * Launches a coroutine in the given scope that closes the images dialog first and then jumps the
 * pager to the chosen page without animation.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShopScreenPagerPageChange(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val showImagesDialog: MutableState<Boolean>
) {
    operator fun invoke(page: Int) {
        scope.launch {
            showImagesDialog.value = false
            pagerState.scrollToPage(page)
        }
    }
}
