/*
 * Holds an offer as Gson reads it from a pre-order receipt; the thumbnail URL may be absent.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt

import com.google.gson.annotations.SerializedName

data class PreOrderOfferDto(

    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("thumb_image")
    val imageUrl: String?
)
