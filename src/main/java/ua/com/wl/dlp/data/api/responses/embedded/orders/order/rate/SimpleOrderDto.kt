/*
 * Gson-mapped summary of an order together with its shop. Every field except id and shop is
 * declared nullable. The money total arrives as a string, while the bonus total and cash back are
 * Long.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order.rate

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.shop.simple.SimpleShopDto

data class SimpleOrderDto(
    @SerializedName("id") val id: Long,
    @SerializedName("cash_back_amount") val cashBack: Long?,
    @SerializedName("changed_at") val changedAt: String?,
    @SerializedName("price_in_money_total") val priceInMoney: String?,
    @SerializedName("price_in_bonuses_total") val priceInBonuses: Long?,
    @SerializedName("shop") val relatedShop: SimpleShopDto
) {
}
