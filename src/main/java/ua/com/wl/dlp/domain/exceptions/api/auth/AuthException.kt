package ua.com.wl.dlp.domain.exceptions.api.auth

import ua.com.wl.dlp.domain.exceptions.api.ApiException

/**
 * Failure of an auth API call; the message is the server's error code (e.g. ERROR_JWT_EXPIRED).
 */
class AuthException(
    message: String?,
    cause: Throwable?
) : ApiException(message, cause)
