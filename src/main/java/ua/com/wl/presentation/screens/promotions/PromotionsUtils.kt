/*
 * Holds the fixed lists of promotion type options: two overall types and six specific types, each
 * pairing a type's value with a string resource for its label and passing false as the third
 * argument.
 */
package ua.com.wl.presentation.screens.promotions

import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoType

val overallPromoTypes = listOf(
    PromoTypeData(PromoOverallType.DISCOUNT.value, R.string.DISCOUNT, false),
    PromoTypeData(PromoOverallType.CASH_BACK.value, R.string.CASH_BACK, false)
)

/**
 * Each constant name here joins two kinds, such as offer and product discount, while the label
 * resource is named after the first kind only.
 */
val promoTypes = listOf(
    PromoTypeData(PromoType.OFFER_DISCOUNT_AND_PRODUCT_DISCOUNT.value, R.string.OFFER_DISCOUNT, false),
    PromoTypeData(PromoType.OFFER_CASH_BACK_AND_PRODUCT_CASH_BACK.value, R.string.OFFER_CASH_BACK, false),
    PromoTypeData(PromoType.RECEIPT_DISCOUNT.value, R.string.RECEIPT_DISCOUNT, false),
    PromoTypeData(PromoType.RECEIPT_CASH_BACK.value, R.string.RECEIPT_CASH_BACK, false),
    PromoTypeData(PromoType.CATEGORY_DISCOUNT_AND_CATEGORY_TREE_DISCOUNT.value, R.string.CATEGORY_DISCOUNT, false),
    PromoTypeData(PromoType.CATEGORY_CASH_BACK_AND_CATEGORY_TREE_CASH_BACK.value, R.string.CATEGORY_CASH_BACK, false)
)
