/*
 * Unwraps the profile result and returns null when the response is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.SingleResponse
import app.profile.ProfileResponse

fun extractProfile(singleResponse: SingleResponse<ProfileResponse>?): ProfileResponse? {
    return singleResponse?.getResult()
}
