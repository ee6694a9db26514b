/*
 * Turns booking inputs into a BookingRequest by filling a builder, then passing its fields to the
 * constructor.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.requests.booking.BookingRequest
import app.coroutines.formatTime

fun BookingParams.toBookingRequest(shopId: Long, configurator: Configurator): BookingRequest {
    val request = BookingRequest.Builder().apply {

        this.shopId = shopId

        // Joins date and the start time, reformatted with the configured time format, with one
        // space.
        dateTimeFrom = date + " " + timeFrom?.formatTime(configurator.timeFormat())
        // requireNotNull throws IllegalArgumentException on a null value, and toInt throws
        // NumberFormatException on text such as "two".
        isSingleTable = requireNotNull(this@toBookingRequest.isSingleTable)
        guestsCount = requireNotNull(this@toBookingRequest.guestsCount).toInt()
        // Non-numeric child counts become null instead of failing.
        childGuestsCount = this@toBookingRequest.childGuestsCount?.toIntOrNull()
        isPreOrderedExists = this@toBookingRequest.isPreOrderedExists
        isSmokingPlaceNeeds = this@toBookingRequest.isSmokingPlaceNeeds
        comment = this@toBookingRequest.comment?.trim()
    }

    return BookingRequest(
        request.shopId,
        request.dateTimeFrom,
        request.guestsCount,
        request.childGuestsCount,
        request.isSingleTable,
        request.isPreOrderedExists,
        request.isSmokingPlaceNeeds,
        request.comment
    )
}
