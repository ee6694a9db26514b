/*
 * Turns a status response into a success flag, treating a null response as false.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.StatusResponse

object RemoveOfferFromFavouriteMapper : (StatusResponse?) -> Boolean {
    override fun invoke(response: StatusResponse?): Boolean = response?.isOk() ?: false
}
