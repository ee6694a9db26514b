/*
 * Request body that needs both a phone and a call_id. The Builder's lateinit fields throw if they
 * are read before being set.
 */
package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class IdentificationStatusRequest(
    @SerializedName("mobile_phone") val phone: String,
    @SerializedName("call_id") val callId: String
) {

    class Builder {
        lateinit var phone: String
        lateinit var callId: String
    }

}
