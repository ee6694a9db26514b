/*
 * Callable that asks the view model to load by posting UiEvent.LOAD.
 */
package ua.com.wl.presentation.screens.order.rate

import ua.com.wl.presentation.screens.UiEvent

internal class OrderRateLoadAction(
    private val viewModel: OrderRateFragmentVM
) : () -> Unit {
    override fun invoke() {
        this.viewModel.event.value = UiEvent.LOAD
    }
}
