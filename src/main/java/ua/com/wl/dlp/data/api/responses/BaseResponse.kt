/*
 * Reads a status from JSON key type or status; isOk matches OK in any case and throws if neither
 * key arrived.
 */
package ua.com.wl.dlp.data.api.responses

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("type", alternate = ["status"])
    private lateinit var type: String

    fun isOk() = type.equals("OK", ignoreCase = true)
}
