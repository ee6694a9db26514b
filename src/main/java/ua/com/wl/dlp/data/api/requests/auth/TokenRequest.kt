/*
 * Request body with a single nullable token, serialized under the token key.
 */
package ua.com.wl.dlp.data.api.requests.auth

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("token") val token: String?
)
