/*
 * deleteProfileRequest runs the block on a fresh Builder, then build copies its two fields into a
 * new request.
 */
package ua.com.wl.dlp.data.api.requests.auth

fun DeleteProfileRequest.Builder.build(): DeleteProfileRequest = DeleteProfileRequest(
    code = code,
    callId = callId
)

inline fun deleteProfileRequest(block: DeleteProfileRequest.Builder.() -> Unit): DeleteProfileRequest =
    DeleteProfileRequest.Builder().apply(block).build()
