/*
 * Feedback message body serialized by Gson, with every field nullable.
 */
package ua.com.wl.dlp.data.api.requests.consumer.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobile_phone")
    val phone: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("mobile_app_version")
    val appVersion: String?,

    @SerializedName("mobile_phone_info")
    val deviceInfo: String? = null,

    ) {

    /**
     * Mirrors four of the five constructor values; deviceInfo has no Builder field, so it stays at
     * its null default unless it is passed directly.
     */
    class Builder {
        var email: String? = null
        var phone: String? = null
        var message: String? = null
        var appVersion: String? = null
    }
}
