/*
 * Room entity for one booking, keyed by id, with nullable details and a BookingShop.
 */
package ua.com.wl.dlp.data.db.entities.booking

import androidx.room.Entity
import androidx.room.PrimaryKey

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingShop

@Entity
data class Booking(
    @PrimaryKey val id: Long,
    val status: String?,
    val dateTimeFrom: String?,
    val dateTimeTo: String?,
    val tablesCount: Int?,
    val isSingleTable: Boolean?,
    val guestsCount: Int?,
    val childGuestsCount: Int?,
    val isPreOrderedExists: Boolean?,
    val isSmokingPlaceNeeds: Boolean?,
    val comment: String?,
    val shop: BookingShop?
) {
    /**
     * It is declared in the body, so equals, hashCode, copy and toString ignore it; it starts at
     * -1.
     */
    var position: Int = -1

    companion object
}
