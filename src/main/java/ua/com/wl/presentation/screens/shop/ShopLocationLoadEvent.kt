/*
 * When invoked, it posts UiEvent.LOAD to the view model's uiEvent state.
 */
package ua.com.wl.presentation.screens.shop

import ua.com.wl.presentation.screens.UiEvent

internal class ShopLocationLoadEvent(
    private val viewModel: ShopFragmentVM
) : () -> Unit {
    override fun invoke() {
        viewModel.uiEvent.value = UiEvent.LOAD
    }
}
