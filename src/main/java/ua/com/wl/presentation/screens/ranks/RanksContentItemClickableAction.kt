/*
 * Click callback that writes currentRankIndex into the shared pageState, so whatever reads that
 * state switches to this rank's page.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.MutableState

class RanksContentItemClickableAction(
    private val currentRankIndex: Int,
    private val pageState: MutableState<Int>
): () -> Unit {

    override operator fun invoke() {
        // ---------------                switch to the current rank's page -------------------
        pageState.value = currentRankIndex
    }
}
