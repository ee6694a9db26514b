/*
 * Fetches one page of offer search results from the API, scoped by city and by the shop or chain
 * the source selects, then hands the unwrapped page to the offers assistant.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.PagedResponse
import app.offers.OfferSummary
import ua.com.wl.dlp.core.extensions.chainId
import ua.com.wl.dlp.core.extensions.fetchWithDefaults
import ua.com.wl.dlp.core.extensions.shopId
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.searchOffers(
    source: OffersSource,
    sourceId: Int?,
    searchQuery: String,
    pageNumber: Int,
    countPerPage: Int
): Result<PagedResponse<OfferSummary>?> {
    return callApi({
        apiV2.fetchWithDefaults(
            cityId = readCityId(),
            shopId = source.shopId(sourceId),
            chainId = source.chainId(sourceId),
            query = searchQuery,
            page = pageNumber,
            pageSize = countPerPage,
        )
    }).map {
        // Only the inner result is kept, and a null response stays null.
        it?.result
    }.suspendOnSuccess { response ->
        response?.run {
            // This runs only on success and only when the unwrapped page is non-null.
            offersAssistant.processOffersResponse(destination = OffersDestination.SEARCH, pagedResponse = this)
        }
    }
}
