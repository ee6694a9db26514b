/*
 * Passes a single offer to the assistant and silently drops a null offer.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers.Offer

internal suspend fun OffersInteractorImpl.loadOfferFromResponse(offer: Offer?) {
    offer?.let {
        offersAssistant.processOfferResponse(it)
    }
}
