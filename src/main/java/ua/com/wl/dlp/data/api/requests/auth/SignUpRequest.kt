/*
 * Sign-up body with a city id, a phone, and an optional password, call_id, invite_code and
 * barcode. The barcode value comes from loyaltyBarcode.
 */
package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class SignUpRequest(
    @SerializedName("city") val city: Long,
    @SerializedName("mobile_phone") val phone: String,
    @SerializedName("password") val password: String?,
    @SerializedName("call_id") val callId: String?,
    @SerializedName("invite_code") val inviteCode: String?,
    @SerializedName("barcode") val loyaltyBarcode: String?
) {

    class Builder {
        /**
         * If the block never assigns city, it stays 0, because buildSignUpRequest copies it
         * without a check.
         */
        var city: Long = 0
        lateinit var phone: String
        var password: String? = null
        var callId: String? = null
        var inviteCode: String? = null
        var loyaltyBarcode: String? = null
    }

}
