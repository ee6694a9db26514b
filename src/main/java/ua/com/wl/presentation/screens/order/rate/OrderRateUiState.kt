/*
 * Rating progress: in flight, or done with success flag and optional error.
 */
package ua.com.wl.presentation.screens.order.rate

sealed class OrderRateUiState {
    data object OrderRating: OrderRateUiState()
    data class OrderRated(val isSuccess: Boolean, val throwable: Throwable?): OrderRateUiState()
}
