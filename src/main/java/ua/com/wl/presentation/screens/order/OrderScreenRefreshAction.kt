/*
 * Callable for pull-to-refresh that asks the view model to reload by setting uiEvent to LOAD,
 * toggling refreshing around that write.
 */
package ua.com.wl.presentation.screens.order

import androidx.compose.runtime.MutableState
import ua.com.wl.presentation.screens.UiEvent

class OrderScreenRefreshAction(private val viewModel: OrderFragmentVM, private val refreshing: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        viewModel.uiEvent.value = UiEvent.LOAD
        refreshing.value = false
    }
}
