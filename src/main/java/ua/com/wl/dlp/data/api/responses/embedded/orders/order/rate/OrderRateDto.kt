/*
 * Gson-mapped rating of an order, in which only the editable flag is declared nullable.
 */
package ua.com.wl.dlp.data.api.responses.embedded.orders.order.rate

import com.google.gson.annotations.SerializedName

data class OrderRateDto(
    @SerializedName("value") val value: Int,
    @SerializedName("comment") val comment: String,
    @SerializedName("is_viewed") val isViewed: Boolean,
    @SerializedName("is_editable") val isEditable: Boolean?,
)
