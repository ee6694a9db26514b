/*
 * Holds a success flag from JSON, exposed read-only through isSuccess.
 */
package ua.com.wl.dlp.data.api.responses.auth

import com.google.gson.annotations.SerializedName

data class IdentificationStatusResponse(
    @SerializedName("success") private val success: Boolean
) {
    fun isSuccess() = success
}
