/*
 * Builds the navigation action to the booking destination. It puts the table reservation id and a
 * fixed home flag into the argument bundle.
 */
package ua.com.wl.presentation.screens.bookings.book

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class BookFragmentDirections private constructor() {
    data class Booking(
        val tableReservationId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.booking

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("table_reservation_id", this.tableReservationId)
                // Home is not a property, so every instance sends true, and equality depends only
                // on the id.
                result.putBoolean("home", true)
                return result
            }

        // "home" is always true for this direction
        override fun toString(): String =
            "Booking(tableReservationId=$tableReservationId, home=true)"

        /**
         * The constant term never changes, so the hash varies only with the id.
         */
        override fun hashCode(): Int =
            tableReservationId.hashCode() * 31 + true.hashCode()
    }

    companion object
}
