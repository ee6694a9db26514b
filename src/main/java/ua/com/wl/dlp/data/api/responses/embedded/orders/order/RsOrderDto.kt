/*
 * Gson fills this from rs_-prefixed JSON keys: a string id, money amounts as strings and bonus
 * amounts as integers, all nullable except the id.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order

import com.google.gson.annotations.SerializedName

data class RsOrderDto(
    @SerializedName("rs_order_id") val id: String,
    @SerializedName("rs_price_in_money") val priceInMoney: String?,
    @SerializedName("rs_price_in_bonuses") val priceInBonuses: Long?,
    @SerializedName("rs_change_in_bonuses") val changeInBonuses: Int?,
    @SerializedName("rs_change_in_money") val changeInMoney: String?)
