/*
 * A pre-order time window for one week day; the JSON key time_to fills timeUntil.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order

import com.google.gson.annotations.SerializedName

data class ShopPreOrderSchedule(
    @SerializedName("week_day")
    val weekDay: Int,
    @SerializedName("time_from")
    val timeFrom: String,
    @SerializedName("time_to")
    val timeUntil: String
)
