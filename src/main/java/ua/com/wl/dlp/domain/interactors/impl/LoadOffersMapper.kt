/*
 * Extracts the paged offer summaries from a single response envelope; a null envelope maps to null
 * instead of throwing.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import app.response.SingleResponse

private object LoadOffersMapper {

    operator fun invoke(response: SingleResponse<PagedResponse<OfferSummary>>?): PagedResponse<OfferSummary>? =
        response?.result
}
