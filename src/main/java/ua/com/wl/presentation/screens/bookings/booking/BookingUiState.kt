/*
 * Tracks a rejection: REJECTING while pending, then Rejected with its result and error.
 */
package ua.com.wl.presentation.screens.bookings.booking

sealed class BookingUiState {
    data class Rejected(val isSuccess: Boolean, val error: Throwable?) : BookingUiState()
    data object REJECTING : BookingUiState()
}
