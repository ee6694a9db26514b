/*
 * Holds a promotion's offer as Gson parses it; JSON short_description maps to about, and item maps
 * to the optional variant.
 */
package ua.com.wl.dlp.data.api.responses.embedded.promotion

import com.google.gson.annotations.SerializedName

import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.OfferVariantDto

data class PromotionOfferDto(

    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("short_description")
    val about: String,

    @SerializedName("item")
    val variant: OfferVariantDto?
)
