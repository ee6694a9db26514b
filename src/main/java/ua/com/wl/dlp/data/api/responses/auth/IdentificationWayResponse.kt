package ua.com.wl.dlp.data.api.responses.auth

import com.google.gson.annotations.SerializedName
import ua.com.wl.dlp.data.api.responses.embedded.auth.IdentificationWay

/**
 * How the consumer confirms a request (e.g. deleting the profile): the kind of code and its length.
 */
data class IdentificationWayResponse(
    @SerializedName("identification_way")
    val info: IdentificationWay
)
