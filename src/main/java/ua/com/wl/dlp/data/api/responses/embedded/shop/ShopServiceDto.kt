/*
 * Holds a shop service's name and icon URL; Gson reads the URL from thumb_icon.
 */
package ua.com.wl.dlp.data.api.responses.embedded.shop

import com.google.gson.annotations.SerializedName

data class ShopServiceDto(
    @SerializedName("name") val name: String,
    @SerializedName("thumb_icon") val thumbIconUrl: String,
)
