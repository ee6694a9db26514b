/*
 * Builds a Booking from a list item at a given list position, updating the stored booking when one
 * is passed. The item carries no tables count.
 */
package ua.com.wl.dlp.data.api.responses.booking

import ua.com.wl.dlp.data.api.responses.embedded.booking.toBookingShop
import ua.com.wl.dlp.data.db.entities.booking.Booking

fun BookingItemResponse.toBooking(position: Int, booking: Booking?) =
    booking?.let {
        // tablesCount is left out of this copy, so an existing booking keeps its own value.
        booking.copy(
            bookingId = id,
            status = status,
            dateTimeFrom = dateTimeFrom,
            dateTimeTo = dateTimeTo,
            isSingleTable = isSingleTable,
            guestsCount = guestsCount,
            childGuestsCount = childGuestsCount,
            isPreOrderedExists = isPreOrderedExists,
            isSmokingPlaceNeeds = isSmokingPlaceNeeds,
            comment = comment,
            shop = shop.toBookingShop(booking.shop)
        )
    }.apply {
        // This runs on the nullable let result, so it assigns only when a booking was passed. For
        // example, position 3 overwrites the stored position.
        this?.position = position
    } ?: Booking(
        bookingId = id,
        status = status,
        dateTimeFrom = dateTimeFrom,
        dateTimeTo = dateTimeTo,
        tablesCount = null,
        isSingleTable = isSingleTable,
        guestsCount = guestsCount,
        childGuestsCount = childGuestsCount,
        isPreOrderedExists = isPreOrderedExists,
        isSmokingPlaceNeeds = isSmokingPlaceNeeds,
        comment = comment,
        shop = shop.toBookingShop(null)
    ).apply {
        // A newly built booking also gets the list position, because the constructor does not take
        // it.
        this.position = position
    }
