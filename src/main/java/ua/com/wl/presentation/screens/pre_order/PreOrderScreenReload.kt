/*
 * Requests a new load by setting uiEvent to LOAD and clearing the previous loadResult.
 */
package ua.com.wl.presentation.screens.pre_order

import ua.com.wl.presentation.screens.UiEvent

class PreOrderScreenReload(private val viewModel: PreOrderFragmentVM) : () -> Unit {
    override fun invoke() {
        viewModel.uiEvent.value = UiEvent.LOAD
        viewModel.loadResult.value = null
    }
}
