/*
 * Describes one pre-order receipt line as Gson parses it: quantity, prices kept as strings, an
 * optional weight unit and its offer.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.receipt

import com.google.gson.annotations.SerializedName

data class PreOrderReceiptDto(

    @SerializedName("count")
    val count: Float,

    @SerializedName("price")
    val price: String,

    @SerializedName("discount_price")
    val discountPrice: String?,

    @SerializedName("weight_unit")
    val weightUnit: String?,

    @SerializedName("offer")
    val offer: PreOrderOfferDto
)
