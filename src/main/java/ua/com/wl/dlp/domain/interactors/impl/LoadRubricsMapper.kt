/*
 * Unwraps the paged rubric list from a single response envelope; a null envelope yields null, so
 * the caller must handle the missing result.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.OffersRubricResponse
import app.response.PagedResponse
import app.response.SingleResponse

private object LoadRubricsMapper {

    operator fun invoke(response: SingleResponse<PagedResponse<OffersRubricResponse>>?): PagedResponse<OffersRubricResponse>? =
        response?.result
}
