/*
 * Unwraps a single profile response to its result, giving null when the response or its result is
 * null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.SingleResponse
import app.profile.ProfileResponse

internal object ProfileResultMapper : Function1<SingleResponse<ProfileResponse>?, ProfileResponse?> {
    override fun invoke(response: SingleResponse<ProfileResponse>?): ProfileResponse? {
        return response?.result
    }
}
