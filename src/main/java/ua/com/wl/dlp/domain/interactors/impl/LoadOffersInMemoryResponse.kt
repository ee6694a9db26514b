/*
 * Routes a page of offer summaries to the assistant under the in-memory destination and passes the
 * rubric id along with it. A null response leaves the assistant untouched.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.loadOffersInMemoryResponse(
    rubricId: Int?,
    response: PagedResponse<OfferSummary>?
) {
    response?.let {
        offersAssistant.processOffersResponse(rubricId, destination = OffersDestination.IN_MEMORY, pagedResponse = it)
    }
}
