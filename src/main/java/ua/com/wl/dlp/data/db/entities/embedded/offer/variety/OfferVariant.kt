/*
 * Immutable offer variant whose fields are all nullable. Money amounts are strings that need
 * parsing before arithmetic, while the bonus price is a Long and the cash-back percentage an Int.
 */
package ua.com.wl.dlp.data.db.entities.embedded.offer.variety

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory

data class OfferVariant(

    val id: Long?,

    val type: OfferVariantType?,

    val discountPrice: String?,

    val productName: String?,

    val productPrice: String?,

    val productImgUrl: String?,

    val productCategory: ProductCategory?,

    val tradeItemPriceInMoney: String?,

    val tradeItemPriceInBonuses: Long?,

    val tradeItemCashBackPercentage: Int?
)
