/*
 * City of a booking shop as parsed by Gson; every field, including timezone, may be null.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking

import com.google.gson.annotations.SerializedName

class BookingCityDto(
	@SerializedName("id")
	val id: Long?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("timezone")
	val timezone: String?
)
