/*
 * Describes ordering outcomes: an alert to show, or an order's online-payment payload.
 */
package ua.com.wl.presentation.screens.cart.ordering

sealed class OrderingUiState {
    data class Alert(val title: String, val message: String) : OrderingUiState()
    data class OnlinePayment(val orderId: Long, val payload: String) : OrderingUiState()
}
