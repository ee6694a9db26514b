/*
 * Room entity for an offer, with computed flags and prices derived from its promotion and variant
 * fields. isPromoActive gates isCashBack and isDiscount, and isDiscount decides whether
 * displayVariant shows the discount price or variantValue. The two pre-order counters are not
 * stored, so loaded rows start at 0 and -1.
 */
package ua.com.wl.dlp.data.db.entities.offer

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType

@Entity
data class Offer(
    @PrimaryKey val id: Long,
    val name: String?,
    val about: String?,
    val imageUrl: String?,
    val thumbImageUrl: String?,
    val outcome: String?,
    val ingredients: String?,
    val description: String? = null,
    val publicationStartDate: String?,
    val publicationFinalDate: String?,
    val isNovelty: Boolean?,
    val noveltyDatesRange: OfferDatesRange?,
    val isFavourite: Boolean?,
    val isPriceHidden: Boolean?,
    val variant: OfferVariant?,
    val promotions: OfferPromos?,
    val permissions: OfferPermissions?,
    val amountPerView: String? = null,
    val isBonusesPerViewAvailable: Boolean? =null,
    val isBonusesPerViewCollected: Boolean? = null,
    val isWeight: Boolean?,
    val weightUnit: Float?,
    @Ignore
    var preOrderCounter: Int = 0,
    @Ignore
    var preOrderCounterWeight: Float = -1f,
) {

    /**
     * For example, an active ALL promotion makes isDiscount true, so a PRODUCT offer shows
     * discountPrice instead of productPrice.
     */
    val displayVariant: String?
        get() = if (isDiscount) variant?.discountPrice else variantValue

    val variantValue: String?
        get() = when (variant?.type) {
            // checkNotNull throws IllegalStateException on a null field, so an incomplete variant
            // fails here instead of returning a price; a null or other type returns null.
            OfferVariantType.TRADE_ITEM -> {
                checkNotNull(variant)
                checkNotNull(variant.id)
                variant.tradeItemPriceInMoney
            }
            OfferVariantType.PRODUCT -> {
                checkNotNull(variant)
                checkNotNull(variant.id)
                checkNotNull(variant.productName)
                checkNotNull(variant.productPrice)
                checkNotNull(variant.productCategory)
                variant.productPrice
            }
            else -> {
                null
            }
        }

    /**
     * True only for an active promotion whose overall type is ALL or CASH_BACK; isDiscount uses
     * DISCOUNT, so ALL sets both flags.
     */
    val isCashBack: Boolean
        get() = isPromoActive && ((isPromoActive && promotions?.overallType == PromotionOverallType.ALL) ||
                (promotions?.overallType == PromotionOverallType.CASH_BACK))

    val isDiscount: Boolean
        get() = isPromoActive && ((isPromoActive && promotions?.overallType == PromotionOverallType.ALL) ||
                (promotions?.overallType == PromotionOverallType.DISCOUNT))

    val isPromoActive: Boolean
        get() = promotions != null && promotions.isExists == true

    companion object {

    }
}
