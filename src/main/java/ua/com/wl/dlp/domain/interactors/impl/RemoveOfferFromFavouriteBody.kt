/*
 * Unmarks an offer as favourite by passing false to the offers assistant.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal suspend fun OffersInteractorImpl.removeOfferFromFavouriteBody(offerId: Int) {
    offersAssistant.changeOfferFavouriteStatus(offerId, false)
}
