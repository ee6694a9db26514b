/*
 * Extracts the paged summaries from a promo response envelope and serves as the map step in
 * loadPromosOffers; null in gives null out.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import app.response.SingleResponse

internal object LoadPromosOffersMapper {

    operator fun invoke(response: SingleResponse<PagedResponse<OfferSummary>>?): PagedResponse<OfferSummary>? =
        response?.result
}
