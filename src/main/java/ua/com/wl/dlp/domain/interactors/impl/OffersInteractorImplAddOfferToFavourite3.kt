/*
 * Maps a possibly null status response to true only when its isOk flag is true; a null response
 * gives false.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.StatusResponse

private data object OffersInteractorImplAddOfferToFavourite3 : (StatusResponse?) -> Boolean {
    override fun invoke(response: StatusResponse?) = response?.isOk ?: false
}
