/*
 * Builds a new stored Offer from an OfferSummary answer, which may be the richer app.offers.Offer,
 * and maps its nested variant, promotions and permissions DTOs. Every Offer built here is a new
 * object. A stored offer only fills the fields the answer lacks and supplies the pre-order
 * counters.
 */
@file:JvmName("OfferSummaryConversionsKt")

package app.coroutines

import app.offer.permissions.OfferPermissionsDto
import app.offer.promo.OfferPromosDto
import app.offer.promo.OfferPromotionDto
import app.offer.variant.OfferVariantDto
import app.offers.OfferSummary
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.offer.OfferPermissions
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromos
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariant
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType
import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.rs.ProductCategory
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionCriteria
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionDatesRange
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionType
import ua.com.wl.dlp.data.db.entities.offer.Offer

// Conversions of the offers answers (app.offers) into the stored offer.

/**
 * A list item or a full offer (app.offers.Offer) as the stored offer; the fields the answer does not
 * carry keep the values of the stored offer, if there is one.
 */
fun OfferSummary.toOffer(offer: Offer?): Offer {
    // Non-null only for the details type. Ingredients, description and the per-view bonus fields
    // prefer it and fall back to the stored offer, so a list item never clears values loaded
    // earlier.
    val details = this as? app.offers.Offer
    // The Int offerId is widened to Long. isWeight and weightUnit always come from the stored
    // offer, and are null when there is none.
    return Offer(
        id = offerId.toLong(),
        name = name,
        about = shortDescription,
        imageUrl = image,
        thumbImageUrl = thumbImage,
        outcome = outcome,
        ingredients = details?.ingredients ?: offer?.ingredients,
        description = details?.description ?: offer?.description,
        publicationStartDate = publicationStartDate,
        publicationFinalDate = publicationEndDate,
        isNovelty = isNew,
        noveltyDatesRange = noveltyDateRange?.let { OfferDatesRange(it.lower, it.upper) },
        isFavourite = isInFavorite,
        isPriceHidden = isHidePrice,
        variant = item?.toOfferVariant(),
        promotions = promotion?.toOfferPromos(),
        permissions = permissions?.toOfferPermissions(),
        amountPerView = details?.perViewAmount ?: offer?.amountPerView,
        isBonusesPerViewAvailable = details?.isGivesBonusesPerView ?: offer?.isBonusesPerViewAvailable,
        isBonusesPerViewCollected = details?.isPayedPerView ?: offer?.isBonusesPerViewCollected,
        isWeight = offer?.isWeight,
        weightUnit = offer?.weightUnit,
    ).also {
        // The answer has no pre-order counters, so the stored ones are kept. Without a stored
        // offer they start at 0 and -1f.
        it.preOrderCounter = offer?.preOrderCounter ?: 0
        it.preOrderCounterWeight = offer?.preOrderCounterWeight ?: -1f
    }
}

/**
 * Ids and category ids are widened to Long. type converts by constant name and throws
 * IllegalArgumentException for a name OfferVariantType lacks.
 */
private fun OfferVariantDto.toOfferVariant(): OfferVariant = OfferVariant(
    id = id.toLong(),
    type = type?.let { OfferVariantType.valueOf(it.name) },
    discountPrice = discountPrice,
    productName = productName,
    productPrice = productPrice,
    productImgUrl = productImgUrl,
    productCategory = productCategory?.let { ProductCategory(it.id.toLong(), it.parentId.toLong(), it.name) },
    tradeItemPriceInMoney = tradeItemPriceInMoney,
    tradeItemPriceInBonuses = tradeItemPriceInBonuses,
    tradeItemCashBackPercentage = tradeItemCashBackPercentage,
)

/**
 * isExists passes through unchanged. The discount and cashBack promotions fill the two slots, each
 * null when absent.
 */
private fun OfferPromosDto.toOfferPromos(): OfferPromos =
    OfferPromos(isExists, discount?.toOfferPromotion(), cashBack?.toOfferPromotion())

/**
 * criteria and its datesRange are each optional, with a null giving a null. receiptTotalPrice goes
 * into the criteria beside the range.
 */
private fun OfferPromotionDto.toOfferPromotion(): OfferPromotion = OfferPromotion(
    id = id.toLong(),
    type = type?.let { PromotionType.valueOf(it.name) },
    name = name,
    percent = percent,
    criteria = criteria?.let { c ->
        PromotionCriteria(c.datesRange?.let { PromotionDatesRange(it.lower, it.upper) }, c.receiptTotalPrice)
    },
)

/**
 * Of the answer's permissions, only the pre-order and delivery flags are kept.
 */
private fun OfferPermissionsDto.toOfferPermissions(): OfferPermissions = OfferPermissions(isPreOrderAllowed, isDeliveryAllowed)
