/*
 * Gson fills this from one offer variant JSON object, matching keys through @SerializedName, and
 * toOfferVariant copies it into the database entity.
 */
package ua.com.wl.dlp.data.api.responses.embedded.offer.variety

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.rs.ProductCategoryDto

/**
 * Money amounts arrive as strings, but bonus prices are Long and cash-back is Int; every field
 * except id may be null.
 */
data class OfferVariantDto(
    @SerializedName("id") val id: Long,
    @SerializedName("item_type") val type: OfferVariantTypeEnum?,
    @SerializedName("discount_price") val discountPrice: String?,
    @SerializedName("name") val productName: String?,
    @SerializedName("price") val productPrice: String?,
    @SerializedName("photo") val productImgUrl: String?,
    @SerializedName("category") val productCategory: ProductCategoryDto?,
    @SerializedName("price_in_money") val tradeItemPriceInMoney: String?,
    @SerializedName("price_in_bonuses") val tradeItemPriceInBonuses: Long?,
    @SerializedName("cash_back_percentage") val tradeItemCashBackPercentage: Int?)
