/*
 * Names the category of a receipt product. Both id and name may be null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product

import com.google.gson.annotations.SerializedName

data class OrderProductCategory(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?
)
