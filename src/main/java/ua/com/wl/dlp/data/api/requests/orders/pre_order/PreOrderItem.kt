/*
 * Describes one pre-order line as an offer id and a fractional count, which Gson writes as offer
 * and count.
 */
package ua.com.wl.dlp.data.api.requests.orders.pre_order

import com.google.gson.annotations.SerializedName

data class PreOrderItem private constructor(
    @SerializedName("offer") private val offer: Long,
    @SerializedName("count") private val count: Float
) {
    // Public constructor takes the count first, the offer id second
    constructor(count: Float, offer: Long) : this(offer, count)

    class Builder {
        @JvmField
        var offer: Long = 0
        @JvmField
        var count: Float = 0f

        // Arguments go offer first, which selects the private constructor; the public one takes
        // the same two values in the reverse order.
        fun build() = PreOrderItem(offer, count)
    }
}
