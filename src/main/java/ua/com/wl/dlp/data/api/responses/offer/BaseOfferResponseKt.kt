/*
 * Maps a BaseOfferResponse onto the Offer entity, building a new one or updating a cached copy.
 * The JvmName fixes the Java-visible class name of these top-level functions.
 */
@file:JvmName("BaseOfferResponseKt")

package ua.com.wl.dlp.data.api.responses.offer

import ua.com.wl.dlp.data.api.responses.embedded.another.toOfferDatesRange
import ua.com.wl.dlp.data.api.responses.embedded.offer.toOfferPermissions
import ua.com.wl.dlp.data.api.responses.embedded.offer.promo.toOfferPromos
import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.toOfferVariant
import ua.com.wl.dlp.data.db.entities.offer.Offer

/**
 * With no cached offer, unlisted Offer fields take their constructor defaults. With one, copy
 * keeps every field not named here, such as description, from initialOffer. Nested DTOs go through
 * their own converters, and null promotion or date-range values pass through as null.
 */
fun BaseOfferResponse.toOffer(initialOffer: Offer?): Offer =
    if (initialOffer == null) Offer(
        id = id,
        name = name,
        about = about,
        imageUrl = imageUrl,
        thumbImageUrl = thumbImageUrl,
        outcome = outcome,
        ingredients = ingredients,
        publicationStartDate = publicationStartDate,
        publicationFinalDate = publicationFinalDate,
        isNovelty = isNew,
        noveltyDatesRange = datesRange?.toOfferDatesRange(),
        isFavourite = isFavourite,
        isPriceHidden = isPriceHidden,
        variant = variant.toOfferVariant(),
        promotions = promotion?.toOfferPromos(),
        permissions = permissions.toOfferPermissions(),
        isWeight = isWeight,
        weightUnit = weightUnit
    ) else initialOffer.copy(
        id = id,
        name = name,
        about = about,
        imageUrl = imageUrl,
        thumbImageUrl = thumbImageUrl,
        outcome = outcome,
        ingredients = ingredients,
        publicationStartDate = publicationStartDate,
        publicationFinalDate = publicationFinalDate,
        isNovelty = isNew,
        noveltyDatesRange = datesRange?.toOfferDatesRange(),
        isFavourite = isFavourite,
        isPriceHidden = isPriceHidden,
        variant = variant.toOfferVariant(),
        promotions = promotion?.toOfferPromos(),
        permissions = permissions.toOfferPermissions(),
        isWeight = isWeight,
        weightUnit = weightUnit
    ).apply {
        // Set after copy so the updated offer keeps the locally held pre-order counters, which the
        // response never supplies.
        preOrderCounter = initialOffer.preOrderCounter
        preOrderCounterWeight = initialOffer.preOrderCounterWeight
    }
