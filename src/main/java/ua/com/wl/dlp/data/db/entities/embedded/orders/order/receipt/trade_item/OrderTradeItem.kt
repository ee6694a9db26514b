/*
 * Models one receipt line as Gson reads it from JSON, matching each field by its SerializedName
 * key; every field is nullable, so an absent key leaves null.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.trade_item

import com.google.gson.annotations.SerializedName

/**
 * Prices and quantities stay strings except priceInBonuses, a Long; relatedOffer nests the
 * order_offer object.
 */
data class OrderTradeItem(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("price_in_money")
    val priceInMoney: String?,
    @SerializedName("price_in_bonuses")
    val priceInBonuses: Long?,
    @SerializedName("quantity_in_money")
    val quantityInMoney: String?,
    @SerializedName("quantity_in_bonuses")
    val quantityInBonuses: String?,
    @SerializedName("total_price_in_money")
    val totalPriceInMoney: String?,
    @SerializedName("total_price_in_bonuses")
    val totalPriceInBonuses: String?,
    @SerializedName("total_price_in_bonuses_money")
    val totalPriceInBonusesMoney: String?,
    @SerializedName("order_offer")
    val relatedOffer: OrderOffer?
)
