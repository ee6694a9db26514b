package ua.com.wl.presentation.screens.bookings.booking

import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda, so every use gets the same instance.
 */
object ComposableSingletonsBookingScreen {
    // Placeholder content shown while the booking is loading
    val lambda: @Composable () -> Unit = {
        BookingScreenShimmer()
    }
}
