/*
 * Wraps a BookedFragment so callers can close it through forceDismiss.
 */
package ua.com.wl.presentation.screens.bookings.booked

import app.bookings.booked.ui.BookedFragment
import app.ui.ext.forceDismiss

class BookedFragmentDismissListener(
    private val fragment: BookedFragment
) {
    fun dismiss() {
        fragment.forceDismiss()
    }
}
