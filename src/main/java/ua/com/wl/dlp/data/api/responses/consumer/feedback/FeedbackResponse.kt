/*
 * Holds a feedback entry: contact details, the message, the app version and device info, under the
 * API's JSON keys.
 */
package ua.com.wl.dlp.data.api.responses.consumer.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(

    @SerializedName("email")
    val email: String,

    @SerializedName("mobile_phone")
    val phone: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("app_version")
    val appVersion: String,

    @SerializedName("mobile_phone_info")
    val deviceInfo: String
)
