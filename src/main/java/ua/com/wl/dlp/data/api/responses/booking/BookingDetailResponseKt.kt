/*
 * Builds a Booking from a booking detail response, reusing the given stored booking when one is
 * present.
 */
package ua.com.wl.dlp.data.api.responses.booking

import ua.com.wl.dlp.data.api.responses.embedded.booking.toBookingShop
import ua.com.wl.dlp.data.db.entities.booking.Booking

fun BookingDetailResponse.toBooking(booking: Booking?) =
    booking?.let {
       // These arguments are positional, so they must follow the order of Booking's constructor;
       // reordering that constructor would silently swap values of the same type.
       booking.copy(
           id,
           status,
           dateTimeFrom,
           dateTimeTo,
           tablesCount,
           isSingleTable,
           guestsCount,
           childGuestsCount,
           isPreOrderedExists,
           isSmokingPlaceNeeds,
           comment,
           shop.toBookingShop(booking.shop)
       ).apply {
           // Position is set outside the copied arguments, so the old value is carried over
           // explicitly.
           position = booking.position
       }
    } ?: Booking(
        id,
        status,
        dateTimeFrom,
        dateTimeTo,
        tablesCount,
        isSingleTable,
        guestsCount,
        childGuestsCount,
        isPreOrderedExists,
        isSmokingPlaceNeeds,
        comment,
        shop.toBookingShop(null)
    )
