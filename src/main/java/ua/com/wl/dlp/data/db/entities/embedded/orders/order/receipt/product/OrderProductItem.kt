/*
 * Holds one receipt line of an order, mapped by Gson from snake_case JSON keys, with the product
 * itself nested in orderProduct.
 */
package ua.com.wl.dlp.data.db.entities.embedded.orders.order.receipt.product

import com.google.gson.annotations.SerializedName

/**
 * Every amount, including quantity, is a nullable String, so callers must parse it before doing
 * arithmetic.
 */
data class OrderProductItem(
    @SerializedName("price")
    val price: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("total_price")
    val totalPrice: String?,
    @SerializedName("discount_price")
    val discountPrice: String?,
    @SerializedName("discount_total_price")
    val discountTotalPrice: String?,
    @SerializedName("cash_back_amount_in_money")
    val cashBackAmountInMoney: String?,
    @SerializedName("cash_back_amount_in_bonuses")
    val cashBackAmountInBonuses: String?,
    @SerializedName("order_product")
    val orderProduct: OrderProduct?
)
