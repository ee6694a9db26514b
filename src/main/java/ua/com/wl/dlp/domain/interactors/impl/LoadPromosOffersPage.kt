/*
 * Builds the API request for one page of offers with the promo flag set to true.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.core.extensions.chainId
import ua.com.wl.dlp.core.extensions.fetchWithDefaults
import ua.com.wl.dlp.core.extensions.shopId
import ua.com.wl.dlp.domain.interactors.OffersSource

internal suspend fun OffersInteractorImpl.loadPromosOffersPage(
    source: OffersSource,
    sourceId: Int?,
    pageNumber: Int,
    countPerPage: Int
) = apiV2.fetchWithDefaults(
    cityId = readCityId(),
    shopId = source.shopId(sourceId),
    chainId = source.chainId(sourceId),
    isPromo = true,
    page = pageNumber,
    pageSize = countPerPage
)
