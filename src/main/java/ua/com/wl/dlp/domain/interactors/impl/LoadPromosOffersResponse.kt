/*
 * Stores a fetched page of promo offers through the assistant under the promos destination. It
 * runs after a successful load and skips null pages.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.loadPromosOffersResponse(response: PagedResponse<OfferSummary>?) {
    response?.let {
        offersAssistant.processOffersResponse(destination = OffersDestination.PROMOS, pagedResponse = it)
    }
}
