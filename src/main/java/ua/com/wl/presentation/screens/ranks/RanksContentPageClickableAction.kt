/*
 * Click callback that sets the shared pageState to index, so a tapped pager page becomes the
 * selected page.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.MutableState

class RanksContentPageClickableAction(
    private val index: Int,
    private val pageState: MutableState<Int>
): () -> Unit {

    override operator fun invoke() {
        // ------------------                  set to the page to open -----------------------------
        pageState.value = index
    }
}
