/*
 * Hands a page of offer summaries to the offers assistant under the novelties destination, and
 * does nothing when the response is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.loadNoveltyOffersResponse(
    response: PagedResponse<OfferSummary>?,
) {
    response?.let {
        offersAssistant.processOffersResponse(destination = OffersDestination.NOVELTIES, pagedResponse = it)
    }
}
