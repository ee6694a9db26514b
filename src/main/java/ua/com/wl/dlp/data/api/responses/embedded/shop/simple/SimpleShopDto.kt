package ua.com.wl.dlp.data.api.responses.embedded.shop.simple

import com.google.gson.annotations.SerializedName

/**
 * The short shop of an article, coupon, offer or order answer.
 */
class SimpleShopDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("thumb_logo")
    val thumbLogoUrl: String?
)
