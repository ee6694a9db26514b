package ua.com.wl.dlp.domain.exceptions.api.consumer.referral

import ua.com.wl.dlp.domain.exceptions.api.ApiException

/**
 * Failure of an invite-code (referral) API call; the message is the server's error code.
 */
class ReferralException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause)
