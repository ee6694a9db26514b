/*
 * Marks the given offer as a favourite through the offers assistant.
 */
package ua.com.wl.dlp.domain.interactors.impl

private suspend fun OffersInteractorImpl.runAddOfferToFavourite(offerId: Int) {
    offersAssistant.changeOfferFavouriteStatus(offerId, true)
}
