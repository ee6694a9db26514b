/*
 * Gson model of a city, holding only its id and name.
 */
package ua.com.wl.dlp.data.api.responses.shop.city

import com.google.gson.annotations.SerializedName

open class CityResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String
)
