/*
 * Unwraps the result of a single-offer response and yields null when the response itself is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.Offer
import app.response.SingleResponse

private object LoadOfferMapper {

    operator fun invoke(response: SingleResponse<Offer>?): Offer? =
        response?.result
}
