/*
 * Takes the result page of novelty offer summaries out of a single response, or gives null when no
 * response arrived.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import app.response.SingleResponse

private data object OffersInteractorImplLoadNoveltyOffers3 : (SingleResponse<PagedResponse<OfferSummary>>?) -> PagedResponse<OfferSummary>? {
    override fun invoke(response: SingleResponse<PagedResponse<OfferSummary>>?) = response?.result
}
