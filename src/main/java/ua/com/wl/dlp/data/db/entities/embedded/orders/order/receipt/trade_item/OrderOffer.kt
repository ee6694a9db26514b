/*
 * Holds the offer a receipt trade item points to, as Gson reads it from JSON.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.trade_item

import com.google.gson.annotations.SerializedName

data class OrderOffer(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
