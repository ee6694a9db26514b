/*
 * Turns an offers source and its id into the shop or chain filter of the offers request, and wraps
 * that request with every filter defaulting to null.
 */
package ua.com.wl.dlp.core.extensions

import app.network.api.OfferService
import ua.com.wl.dlp.domain.interactors.OffersSource

/**
 * The id that comes with an offers source names a shop for SHOP and a chain for SECTION; the other
 * sources filter by neither.
 */
fun OffersSource.shopId(sourceId: Int?): Int? = if (this == OffersSource.SHOP) sourceId else null

/**
 * E.g. SECTION with 7 gives chainId 7 and shopId null; SHOP with 7 gives the reverse; a null id
 * stays null.
 */
fun OffersSource.chainId(sourceId: Int?): Int? = if (this == OffersSource.SECTION) sourceId else null

/**
 * The offers list request with every filter left out unless named.
 */
suspend fun OfferService.fetchWithDefaults(
    cityId: Int? = null,
    shopId: Int? = null,
    promotionId: Int? = null,
    chainId: Int? = null,
    rubricId: Int? = null,
    isPromo: Boolean? = null,
    isNovelty: Boolean? = null,
    isFavourite: Boolean? = null,
    query: String? = null,
    page: Int? = null,
    pageSize: Int? = null,
) = getOffers(cityId, shopId, promotionId, chainId, rubricId, isPromo, isNovelty, isFavourite, query, page, pageSize)
