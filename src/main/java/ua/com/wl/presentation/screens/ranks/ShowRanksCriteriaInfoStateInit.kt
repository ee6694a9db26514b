/*
 * Creates a fresh Compose state for the criteria info sheet flag, starting hidden.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowRanksCriteriaInfoStateInit: () -> MutableState<Boolean> {

    override operator fun invoke() = mutableStateOf(false)
}
