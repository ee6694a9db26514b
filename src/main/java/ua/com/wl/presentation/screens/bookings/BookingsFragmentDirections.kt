/*
 * Navigation direction to the booking destination. Booking carries a table reservation id and a
 * home flag under action R.id.booking.
 */
package ua.com.wl.presentation.screens.bookings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

public class BookingsFragmentDirections private constructor() {
    public data class Booking(
        public val tableReservationId: Long,
        public val home: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.booking

        /**
         * A fresh Bundle is built on every read, holding both values under fixed string keys.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("table_reservation_id", this.tableReservationId)
                result.putBoolean("home", this.home)
                return result
            }
    }

    public companion object
}
