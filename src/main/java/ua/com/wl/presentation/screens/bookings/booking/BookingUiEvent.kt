/*
 * Events the booking screen emits as UiEvent subtypes, such as the REJECT command.
 */
package ua.com.wl.presentation.screens.bookings.booking

import ua.com.wl.presentation.screens.UiEvent

sealed class BookingUiEvent: UiEvent() {
    data object REJECT : BookingUiEvent()
}
