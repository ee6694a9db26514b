/*
 * Request body with a phone number and an SMS flag, plus a mutable Builder in which sendSms
 * defaults to false.
 */
package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("mobile_phone") val phone: String,
    @SerializedName("send_sms") val sendSms: Boolean
) {

    class Builder {
        lateinit var phone: String
        var sendSms: Boolean = false
    }

}
