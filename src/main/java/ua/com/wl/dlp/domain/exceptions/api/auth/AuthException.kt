package ua.com.wl.dlp.domain.exceptions.api.auth

import android.content.Context
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.getErrorTitle

/**
 * Failure of an auth API call; the message is the server's error code (e.g. ERROR_JWT_EXPIRED).
 */
class AuthException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause) {

    /** The error code picks the text (e.g. WRONG_PASSWORD: wrong code or password). */
    override fun getLocalizedMessage(context: Context): String = getErrorTitle(context, message)
}
