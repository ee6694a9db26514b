/*
 * Chain reference nested in a booking shop; both fields may be null after parsing.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking

import com.google.gson.annotations.SerializedName

class BookingChainDto(
	@SerializedName("id")
	val id: Long?,
	@SerializedName("name")
	val name: String?
)
