package ua.com.wl.dlp.data.db.entities.embedded.shop

/**
 * The stored booking form as the reservation service takes it; the form checks date and times
 * before it is sent.
 */
fun app.data.db.model.embedded.shop.BookingParams.toBookingRequest(shopId: Int): ua.com.wl.dlp.data.api.booking.BookingRequest =
    ua.com.wl.dlp.data.api.booking.BookingRequest(
        shopId,
        requireNotNull(bookingDate),
        requireNotNull(timeFrom),
        requireNotNull(timeUntil),
        isSingleTable ?: true,
        guestsCount?.toIntOrNull() ?: 1,
        childGuestsCount?.toIntOrNull(),
        isPreOrderedExists,
        isSmokingPlaceNeeds,
        comment?.trim()
    )
