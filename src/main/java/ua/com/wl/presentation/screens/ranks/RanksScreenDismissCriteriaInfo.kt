/*
 * Dismiss callback for the criteria info sheet. It lowers only the flag and leaves rankCriteria as
 * last clicked.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.MutableState

class RanksScreenDismissCriteriaInfo(
    private val showRanksCriteriaInfo: MutableState<Boolean>
): () -> Unit {

    override operator fun invoke() {
        // ------------------ reset the state => hide rank criteria description -------------------
        showRanksCriteriaInfo.value = false
    }
}
