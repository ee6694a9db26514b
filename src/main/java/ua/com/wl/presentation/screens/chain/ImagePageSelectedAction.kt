/*
 * Handles a page picked from the images dialog. In the given scope it first hides the dialog and
 * then moves the pager straight to that page without animation; scrollToPage suspends, which is
 * why it runs inside launch.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImagePageSelectedAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val showImagesDialog: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        scope.launch {
            showImagesDialog.value = false
            pagerState.scrollToPage(page)
        }
    }
}
