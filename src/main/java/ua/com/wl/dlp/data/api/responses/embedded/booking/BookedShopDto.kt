/*
 * Shop summary read by Gson; the fields are non-nullable in Kotlin, but Gson does not enforce that
 * on absent keys.
 */
package ua.com.wl.dlp.data.api.responses.embedded.booking

import com.google.gson.annotations.SerializedName

data class BookedShopDto(
	@SerializedName("id")
	val id: Long,
	@SerializedName("name")
	val name: String,
	@SerializedName("thumb_logo")
	val thumbLogoUrl: String
)
