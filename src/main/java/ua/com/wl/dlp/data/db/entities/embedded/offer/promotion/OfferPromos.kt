/*
 * Holds an offer's optional discount and cash-back promotions and derives which combination is
 * present.
 */
package ua.com.wl.dlp.data.db.entities.embedded.offer.promotion

import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType

data class OfferPromos (

    val isExists: Boolean?,

    val discount: OfferPromotion?,

    val cashBack: OfferPromotion?
) {

    /**
     * This is recomputed on each read from nullness alone and ignores isExists. For example, a set
     * discount with a null cashBack gives DISCOUNT, and both null gives UNDEFINED.
     */
    val overallType: PromotionOverallType
        get() = when {
            (discount != null) && (cashBack != null) -> PromotionOverallType.ALL
            (discount != null) && (cashBack == null) -> PromotionOverallType.DISCOUNT
            (discount == null) && (cashBack != null) -> PromotionOverallType.CASH_BACK
            else -> PromotionOverallType.UNDEFINED
        }
}
