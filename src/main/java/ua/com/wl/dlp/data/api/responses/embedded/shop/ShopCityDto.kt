/*
 * Holds a city's id, name and timezone string, filled by Gson from matching JSON keys.
 */
package ua.com.wl.dlp.data.api.responses.embedded.shop

import com.google.gson.annotations.SerializedName

data class ShopCityDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("timezone") val timezone: String,
)
