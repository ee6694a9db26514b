/*
 * Outcomes a booking form reports: a created booking's id, deletion, or a titled alert.
 */
package ua.com.wl.presentation.screens.bookings.book

sealed class BookUiState {
    data class Created(val bookingId: Long) : BookUiState()
    data object DELETED : BookUiState()
    data class Alert(val title: String, val message: String) : BookUiState()
}
