/*
 * Body with a nullable code and call_id. Both Builder fields default to null, so an untouched
 * builder is still valid.
 */
package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class DeleteProfileRequest(
    @SerializedName("code") val code: String?,
    @SerializedName("call_id") val callId: String?
) {

    class Builder {
        var code: String? = null
        var callId: String? = null
    }

}
