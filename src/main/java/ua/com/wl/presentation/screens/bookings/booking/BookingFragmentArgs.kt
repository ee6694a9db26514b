/*
 * Holds the navigation arguments for the booking screen and rebuilds them from a Bundle, where the
 * reservation id is required and the home flag falls back to false.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingFragmentArgs(
    val tableReservationId: Long,
    val home: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingFragmentArgs {
            // Sets the loader so the bundle unpacks its values with this app's classes.
            bundle.classLoader = BookingFragmentArgs::class.java.classLoader
            val __table_reservation_id : Long
            if (bundle.containsKey("table_reservation_id")) {
                __table_reservation_id = bundle.getLong("table_reservation_id")
            } else {
                // Throwing here stops a missing key from quietly becoming the zero that getLong
                // would return.
                throw IllegalArgumentException("Required argument \"table_reservation_id\" is missing and does not have an android:defaultValue")
            }
            val __home : Boolean
            if (bundle.containsKey("home")) {
                __home = bundle.getBoolean("home")
            } else {
                __home = false
            }
            return BookingFragmentArgs(__table_reservation_id, __home)
        }
    }
}
