/*
 * Gson-parsed happy-hours entry: a cashback percentage tied to a week day and a from–to time
 * window, with both times kept as strings.
 */
package ua.com.wl.dlp.data.api.responses.shop

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ShopHappyHoursResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("week_day")
    val weekDay: Int,

    @SerializedName("time_from")
    val timeFrom: String,

    @SerializedName("time_to")
    val timeTo: String,

    @SerializedName("cash_back_percentage")
    val cashBackPercentage: Int,
)
