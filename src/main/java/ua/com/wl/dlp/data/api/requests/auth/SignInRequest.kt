/*
 * Sign-in body with a mobile_phone and an optional password and call_id. In the Builder the
 * nullable fields start as null, and phone must be assigned.
 */
package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("mobile_phone") val phone: String,
    @SerializedName("password") val password: String?,
    @SerializedName("call_id") val callId: String?
) {

    class Builder {
        lateinit var phone: String
        var password: String? = null
        var callId: String? = null
    }

}
