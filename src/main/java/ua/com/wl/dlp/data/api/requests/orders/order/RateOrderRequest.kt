/*
 * Sends an integer value with a comment as JSON; the Builder holds both as mutable fields, with
 * value starting at zero.
 */
package ua.com.wl.dlp.data.api.requests.orders.order

import com.google.gson.annotations.SerializedName

data class RateOrderRequest(
    @SerializedName("value") val value: Int,
    @SerializedName("comment") val comment: String
) {
    class Builder {
        @JvmField
        var value: Int = 0
        @JvmField
        var comment: String? = null
    }
}
