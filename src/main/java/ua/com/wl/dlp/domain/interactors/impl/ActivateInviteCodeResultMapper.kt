/*
 * Unwraps the result from a nullable SingleResponse, giving null when either the wrapper or its
 * result is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.invite.InviteResponse
import app.response.SingleResponse

internal object ActivateInviteCodeResultMapper : (SingleResponse<InviteResponse>?) -> InviteResponse? {

    override fun invoke(wrapper: SingleResponse<InviteResponse>?): InviteResponse? =
            wrapper?.result
}
