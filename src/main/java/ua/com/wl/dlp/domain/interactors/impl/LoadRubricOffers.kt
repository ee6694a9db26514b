/*
 * Hands a rubric's page of offer summaries to the assistant under the rubric destination and keeps
 * the rubric id with it; a null page is skipped.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OfferSummary
import app.response.PagedResponse
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal suspend fun OffersInteractorImpl.loadRubricOffers(
    rubricId: Int?,
    response: PagedResponse<OfferSummary>?
) {
    response?.let {
        offersAssistant.processOffersResponse(rubricId, destination = OffersDestination.RUBRIC, pagedResponse = it)
    }
}
