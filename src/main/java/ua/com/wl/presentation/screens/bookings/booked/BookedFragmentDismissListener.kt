package ua.com.wl.presentation.screens.bookings.booked

import app.ui.ext.forceDismiss

internal class BookedFragmentDismissListener(
    private val fragment: BookedFragment
) {
    /**
     * Delegates straight to forceDismiss, adding no checks of its own.
     */
    fun dismiss() {
        fragment.forceDismiss()
    }
}
