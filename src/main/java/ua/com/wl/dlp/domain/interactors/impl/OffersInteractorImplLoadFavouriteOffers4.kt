/*
 * Passes a page of offer summaries to the offers assistant under the favourites destination, and
 * does nothing when the page is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.runLoadFavouriteOffers(response: PagedResponse<OfferSummary>?) {
    response?.let { offersAssistant.processOffersResponse(destination = OffersDestination.FAVOURITES, pagedResponse = it) }
}
