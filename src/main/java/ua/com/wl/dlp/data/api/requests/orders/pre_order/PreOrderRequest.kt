/*
 * Pre-order body assembled through a mutable Builder: callers set its public fields and add items,
 * then build copies them into the immutable request that Gson serializes.
 */
package ua.com.wl.dlp.data.api.requests.orders.pre_order

import com.google.gson.annotations.SerializedName

/**
 * Body of a new pre-order: the shop, the wanted "yyyy-MM-dd HH:mm" date and time, the comment,
 * the delivery and payment params and the ordered offers.
 */
data class PreOrderRequest private constructor(
    @SerializedName("shop") val shopId: Long,
    @SerializedName("datetime") val dateTime: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("info") val preOrderParams: PreOrderParams?,
    @SerializedName("items") val items: List<PreOrderItem>
) {
    /**
     * shopId starts at -1 and build does not check it, so a builder whose shop was never set
     * yields shop -1.
     */
    class Builder {
        @JvmField
        var shopId: Long = -1
        @JvmField
        var dateTime: String? = null
        @JvmField
        var comment: String? = null
        @JvmField
        var preOrderParams: PreOrderParams? = null
        @JvmField
        val items: MutableList<PreOrderItem> = mutableListOf()

        /**
         * items.toList() copies the list, so items added after build don't reach an already built
         * request.
         */
        fun build() = PreOrderRequest(shopId, dateTime, comment, preOrderParams, items.toList())
    }
}
