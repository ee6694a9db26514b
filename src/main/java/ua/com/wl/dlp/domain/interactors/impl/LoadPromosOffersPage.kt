package ua.com.wl.dlp.domain.interactors.impl

import shared.app.core.data.network.coroutines.fetchWithDefaults
import ua.com.wl.dlp.domain.interactors.OffersSource

/**
 * Always asks for discounted offers; shop and chain ids both derive from source and sourceId.
 */
internal suspend fun OffersInteractorImpl.loadPromosOffersPage(
    source: OffersSource,
    sourceId: Int?,
    pageNumber: Int,
    countPerPage: Int
) = apiV2.fetchWithDefaults(
    cityId = cityId(),
    shopId = source.shopId(sourceId),
    chainId = source.chainId(sourceId),
    hasDiscount = true,
    page = pageNumber,
    count = countPerPage
)
