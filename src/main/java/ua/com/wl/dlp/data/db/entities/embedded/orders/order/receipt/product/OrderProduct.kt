/*
 * Describes the product behind an order receipt line, read by Gson. Every field is nullable, so a
 * key missing from the JSON leaves that field null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("category")
    val category: OrderProductCategory?
)
