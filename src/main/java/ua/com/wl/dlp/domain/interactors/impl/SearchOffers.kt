package ua.com.wl.dlp.domain.interactors.impl

import androidx.room.withTransaction
import app.response.PagedResponse
import app.offers.OfferSummary
import app.main.base.core.utils.network.fetchWithDefaults
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

/**
 * Fetches one page of offers matching the query, then stores it under the SEARCH destination.
 */
internal suspend fun OffersInteractorImpl.searchOffers(
    source: OffersSource,
    sourceId: Int?,
    searchQuery: String,
    pageNumber: Int,
    countPerPage: Int
): Result<PagedResponse<OfferSummary>?> {
    return callUnsafeSelect {
        apiV2.fetchWithDefaults(
            cityId = database.withTransaction { cityId },
            shopId = source.shopId(sourceId),
            chainId = source.chainId(sourceId),
            search = searchQuery,
            pageNumber = pageNumber,
            countPerPage = countPerPage,
        )
    }.map {
        // The result may be null; a null page is passed on as success without processing.
        it?.result
    }.suspendOnSuccess { response ->
        response?.run {
            // Processing runs only on success with a non-null page, so failed calls leave stored
            // search results unchanged.
            offersAssistant.processOffersResponse(destination = OffersDestination.SEARCH, response = this)
        }
    }
}
