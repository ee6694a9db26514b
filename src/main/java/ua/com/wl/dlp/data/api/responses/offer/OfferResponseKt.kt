/*
 * Maps a full OfferResponse onto the Offer entity. It works like the base conversion but also
 * carries the description and the bonuses-per-view amount and flags. Passing null creates a fresh
 * Offer from the response alone. Passing a stored offer overwrites every listed field with server
 * values and keeps the rest. Either way, the pre-order counts from the stored offer are restored,
 * so a refresh from the server does not drop what the user has already queued.
 */
@file:JvmName("OfferResponseKt")

package ua.com.wl.dlp.data.api.responses.offer

import ua.com.wl.dlp.data.api.responses.embedded.another.toOfferDatesRange
import ua.com.wl.dlp.data.api.responses.embedded.offer.toOfferPermissions
import ua.com.wl.dlp.data.api.responses.embedded.offer.promo.toOfferPromos
import ua.com.wl.dlp.data.api.responses.embedded.offer.variety.toOfferVariant
import ua.com.wl.dlp.data.db.entities.offer.Offer

/**
 * Both branches list the same fields, so any new response field has to be added to the constructor
 * call and to copy, or one path will silently leave it at a default or a stale value.
 */
fun OfferResponse.toOffer(initialOffer: Offer?): Offer =
    if (initialOffer == null) Offer(
        id = id,
        name = name,
        about = about,
        imageUrl = imageUrl,
        thumbImageUrl = thumbImageUrl,
        outcome = outcome,
        ingredients = ingredients,
        description = description,
        publicationStartDate = publicationStartDate,
        publicationFinalDate = publicationFinalDate,
        isNovelty = isNew,
        noveltyDatesRange = datesRange?.toOfferDatesRange(),
        isFavourite = isFavourite,
        isPriceHidden = isPriceHidden,
        variant = variant.toOfferVariant(),
        promotions = promotion?.toOfferPromos(),
        permissions = permissions.toOfferPermissions(),
        amountPerView = amountPerView,
        isBonusesPerViewAvailable = isBonusesPerViewAvailable,
        isBonusesPerViewCollected = isBonusesPerViewCollected,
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
        description = description,
        publicationStartDate = publicationStartDate,
        publicationFinalDate = publicationFinalDate,
        isNovelty = isNew,
        noveltyDatesRange = datesRange?.toOfferDatesRange(),
        isFavourite = isFavourite,
        isPriceHidden = isPriceHidden,
        variant = variant.toOfferVariant(),
        promotions = promotion?.toOfferPromos(),
        permissions = permissions.toOfferPermissions(),
        amountPerView = amountPerView,
        isBonusesPerViewAvailable = isBonusesPerViewAvailable,
        isBonusesPerViewCollected = isBonusesPerViewCollected,
        isWeight = isWeight,
        weightUnit = weightUnit
    ).apply {
        // Copied from initialOffer after copy, so the pre-order count and weight survive the
        // refresh.
        preOrderCounter = initialOffer.preOrderCounter
        preOrderCounterWeight = initialOffer.preOrderCounterWeight
    }
