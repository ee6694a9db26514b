/*
 * Converts the network shop DTO into the database BookingShop entity, copying the nested city and
 * chain into their entity types.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingChain
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingCity
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingShop

fun BookingShopDto.toBookingShop(bookingShop: BookingShop?): BookingShop {
	// A null city gives a null BookingCity rather than an empty one; the chain below follows the
	// same rule.
	val bookingCity = this.city?.let { city ->
		BookingCity(
			id = city.id,
			name = city.name,
			timezone = city.timezone
		)
	}

	val bookingChain = this.chain?.let { chain ->
		BookingChain(
			id = chain.id,
			name = chain.name
		)
	}

	// id and the remaining scalar fields pass through unchanged, keeping their nullability.
	return BookingShop(
		id = this.id,
		name = this.name,
		city = bookingCity,
		chain = bookingChain,
		address = this.address,
		thumbLogoUrl = this.thumbLogoUrl
	)
}
