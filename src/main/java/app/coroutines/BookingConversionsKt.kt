/*
 * Rebuilds bookings and their shops from reservation answers. A value the answer does not carry is
 * taken from the stored booking or shop passed in. A booking built with no stored one gets index
 * -1.
 */
@file:JvmName("BookingConversionsKt")

package app.coroutines

import app.api.response.booking.BookingResponse
import app.booking.Booking
import app.booking.model.shop.BookingShop
import app.dto.shop.BookedShop
import app.dto.shop.BookedShopCity
import app.shop.dto.delivery.BookedShopBase

// Conversions of the table reservation answers (app.api.response.booking) into stored bookings.

/** Values the answer lacks (tables count, shop) stay as stored, and so does the list index. */
fun BookingResponse.toBooking(shop: BookingShop?, tablesCount: Int?, booking: Booking?): Booking =
    Booking(
        id(), toBookingStatus(status), date, timeFrom, timeTo, tablesCount ?: booking?.tablesCount,
        isReserveOneTable, guestsCount(), childGuestsCount(), isPreOrderFlag, isSmokingPlaceFlag, comment,
        shop ?: booking?.shop
    ).also { it.index = booking?.index ?: -1 }

/**
 * The id comes from the caller. The two positions the other overload fills with city and address
 * are passed as null, and thumbLogo fills the image slot.
 */
fun BookedShop.toBookingShop(shopId: Int): BookingShop = BookingShop(shopId, name, null, null, thumbLogo)

/**
 * City is read from the answer only when it is a BookedShopCity, otherwise from the given shop.
 * With neither, it is null.
 */
fun BookedShopBase.toBookingShop(shop: BookingShop?): BookingShop =
    BookingShop(id, name, (this as? BookedShopCity)?.city ?: shop?.city, address, imageUrl)

/** The same booking at another place of the list. */
fun Booking.atIndex(index: Int): Booking =
    copy(
        bookingId, status, date, timeFrom, timeUntil, tablesCount, singleTable, guestsCount, childGuestsCount,
        preOrderedExists, smokingPlaceNeeded, comment, shop
    ).also { it.index = index }
