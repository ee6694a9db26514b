/*
 * Criteria click handler that stores the clicked criteria and then raises the flag that opens its
 * info sheet.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.MutableState

class RanksScreenRankCriteriaClick(
    private val rankCriteria: MutableState<Int?>,
    private val showRanksCriteriaInfo: MutableState<Boolean>
): (Int?) -> Unit {

    override operator fun invoke(int: Int?) {
        rankCriteria.value = int
        showRanksCriteriaInfo.value = true
    }
}
