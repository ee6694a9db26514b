/*
 * Add new kinds only at the end, because moving or inserting one shifts the ordinals the switches
 * depend on.
 */
package ua.com.wl.dlp.domain.exceptions.api

/**
 * Kind of a failed API call; ApiException and the error stubs switch on the declaration order.
 */
enum class ApiErrorType {
    SSL_CERTIFICATE,
    RESPONSE_PARSING,
    NETWORK_CONNECTION,
    SERVER_UNREACHABLE,
    INTERNAL_SERVER_ERROR,
    PAGE_NOT_FOUND
}
