/*
 * Requests a reload by setting the view model's UI event to LOAD.
 */
package ua.com.wl.presentation.screens.shop

import ua.com.wl.presentation.screens.UiEvent

class ShopScreenLoadClick(
    private val viewModel: ShopFragmentVM
) {
    operator fun invoke() {
        viewModel.uiEvent.value = UiEvent.LOAD
    }
}
