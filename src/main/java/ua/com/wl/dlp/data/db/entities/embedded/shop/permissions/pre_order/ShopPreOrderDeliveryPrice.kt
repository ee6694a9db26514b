/*
 * A delivery price paired with the order total it applies from, both kept as strings.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order

import com.google.gson.annotations.SerializedName

data class ShopPreOrderDeliveryPrice(
    @SerializedName("price")
    val price: String?,
    @SerializedName("total_price_from")
    val totalPriceFrom: String?
)
