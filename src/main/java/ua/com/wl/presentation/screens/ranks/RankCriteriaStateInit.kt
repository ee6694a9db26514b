/*
 * Creates a fresh Compose state for the selected rank criteria, starting at null so no criteria is
 * selected.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object RankCriteriaStateInit: () -> MutableState<Int?> {

    override operator fun invoke(): MutableState<Int?> = mutableStateOf(null)
}
