/*
 * Builds an IdentificationStatusRequest from a DSL block.
 */
package ua.com.wl.dlp.data.api.requests.auth

inline fun buildIdentificationStatusRequest(block: IdentificationStatusRequest.Builder.() -> Unit): IdentificationStatusRequest {
    // Both fields are preset to empty strings, so reading them does not throw when the block
    // leaves one unset.
    val builder = IdentificationStatusRequest.Builder().apply {
        phone = ""
        callId = ""
    }

    builder.block()

    return IdentificationStatusRequest(
        phone = builder.phone,
        callId = builder.callId
    )
}
