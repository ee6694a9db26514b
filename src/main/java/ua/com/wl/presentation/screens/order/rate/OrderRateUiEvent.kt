/*
 * Rating, comment and submit events for order rating, extending the shared UiEvent type.
 */
package ua.com.wl.presentation.screens.order.rate

import ua.com.wl.presentation.screens.UiEvent

sealed class OrderRateUiEvent : UiEvent() {
    data class Rating(val value: Int) : OrderRateUiEvent()
    data class Comment(val comment: String) : OrderRateUiEvent()
    data object RATE: OrderRateUiEvent()
}
