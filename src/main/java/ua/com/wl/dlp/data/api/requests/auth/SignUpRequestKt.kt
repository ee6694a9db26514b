/*
 * Runs a DSL block on a SignUpRequest.Builder and copies all six of its fields into a new request.
 */
package ua.com.wl.dlp.data.api.requests.auth

inline fun buildSignUpRequest(block: SignUpRequest.Builder.() -> Unit): SignUpRequest {
    val builder = SignUpRequest.Builder().apply {
        // The empty default keeps the lateinit phone from throwing when the block never sets it.
        phone = ""
    }

    builder.block()

    return SignUpRequest(
        city = builder.city,
        phone = builder.phone,
        password = builder.password,
        callId = builder.callId,
        inviteCode = builder.inviteCode,
        loyaltyBarcode = builder.loyaltyBarcode
    )
}
