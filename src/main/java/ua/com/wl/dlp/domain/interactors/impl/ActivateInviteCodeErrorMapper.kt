/*
 * Maps a method name and any Throwable to a ReferralException that carries both, so callers get
 * one ApiException subtype.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.consumer.referral.ReferralException

internal object ActivateInviteCodeErrorMapper : (String, Throwable) -> ApiException {

    override fun invoke(method: String, throwable: Throwable): ApiException =
            ReferralException(method, throwable)
}
