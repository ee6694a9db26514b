/*
 * Carries a nullable QR code string and the user_blocked flag from a JSON response.
 */
package ua.com.wl.dlp.data.api.responses.consumer.profile

import com.google.gson.annotations.SerializedName

data class QrCodeResponse(
    @SerializedName("qr_code")
    val qrCode: String?,
    @SerializedName("user_blocked")
    val isConsumerBlocked: Boolean
)
