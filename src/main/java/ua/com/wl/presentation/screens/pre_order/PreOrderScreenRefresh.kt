/*
 * Refresh handler that sets refreshing to true, requests a new load by setting uiEvent to LOAD and
 * clearing loadResult, then sets refreshing back to false.
 */
package ua.com.wl.presentation.screens.pre_order

import androidx.compose.runtime.MutableState
import ua.com.wl.presentation.screens.UiEvent

class PreOrderScreenRefresh(
    private val viewModel: PreOrderFragmentVM,
    private val refreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        viewModel.uiEvent.value = UiEvent.LOAD
        viewModel.loadResult.value = null
        refreshing.value = false
    }
}
