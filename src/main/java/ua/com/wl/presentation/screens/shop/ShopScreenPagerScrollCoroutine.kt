/*
 * Suspending form of the page change: it closes the images dialog and then jumps the pager,
 * without animation, to its fixed page.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ShopScreenPagerScrollCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    private val showImagesDialog: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        showImagesDialog.value = false
        pagerState.scrollToPage(page)
    }
}
