/*
 * Requests a chain load by setting the view model's uiEvent to UiEvent.LOAD.
 */
package ua.com.wl.presentation.screens.chain

import ua.com.wl.presentation.screens.UiEvent

class LoadChainAction(private val viewModel: ChainFragmentVM) : () -> Unit {
    override fun invoke() {
        viewModel.uiEvent.value = UiEvent.LOAD
    }
}
