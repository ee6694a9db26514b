/*
 * Gson model of a booking shop with nested chain and city DTOs; only id is non-nullable, and
 * toBookingShop maps it into the database BookingShop entity.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking

import com.google.gson.annotations.SerializedName

class BookingShopDto(
	@SerializedName("address")
	val address: String?,
	@SerializedName("chain")
	val chain: BookingChainDto?,
	@SerializedName("city")
	val city: BookingCityDto?,
	@SerializedName("id")
	val id: Long,
	@SerializedName("name")
	val name: String?,
	@SerializedName("thumb_logo")
	val thumbLogoUrl: String?
)
