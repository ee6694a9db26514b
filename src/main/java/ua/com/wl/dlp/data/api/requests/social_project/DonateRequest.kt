/*
 * Sends a single Long amount under the JSON key amount.
 */
package ua.com.wl.dlp.data.api.requests.social_project

import com.google.gson.annotations.SerializedName

data class DonateRequest(
    @SerializedName("amount") val amount: Long
)
