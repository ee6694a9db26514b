/*
 * Carries an invite code to the server as the JSON field invite_code, serialized by Gson.
 */
package ua.com.wl.dlp.data.api.requests.consumer.referral

import com.google.gson.annotations.SerializedName

data class InviteRequest(
    @SerializedName("invite_code") val inviteCode: String
) {
    class Builder {
        @JvmField
        var inviteCode: String? = null
    }
}
