/*
 * Gson model of a social project and its fundraising amounts. It adds custom equality, a
 * remaining-time calculation read from datetimeRange, and a progress percentage read from
 * collectedSum and targetSum.
 */
package ua.com.wl.dlp.data.api.responses.social_project

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto
import ua.com.wl.dlp.data.api.responses.embedded.charity.CharityStatusEnum
import ua.com.wl.utils.DateTimeFormatter
import ua.com.wl.utils.timeBetween

open class BaseSocialProjectResponse(
        @SerializedName("city") private val city: Long?,
        @SerializedName("collected_sum") val collectedSum: Long,
        @SerializedName("collected_sum_in_money") val collectedSumInMoney: String?,
        @SerializedName("datetime_range") val datetimeRange: DatesRangeDto?,
        @SerializedName("id") val id: Long,
        @SerializedName("image") val imageUrl: String?,
        @SerializedName("name") val name: String,
        @SerializedName("status") val status: CharityStatusEnum?,
        @SerializedName("target_sum") val targetSum: Long?,
        @SerializedName("target_sum_in_money") val targetSumInMoney: String?,
        @SerializedName("thumb_image") val thumbImageUrl: String?
) {
    /**
     * Equality uses only id, name, image and the collected amounts, so a change in status or
     * target still compares equal; hashCode mixes the same fields.
     */
    override fun equals(other: Any?): Boolean =
            other is BaseSocialProjectResponse
                    && id == other.id && name == other.name && imageUrl == other.imageUrl && collectedSum == other.collectedSum && collectedSumInMoney == other.collectedSumInMoney

    override fun hashCode(): Int {
        // id is a Long, so the sum is built as a Long and narrowed to Int by the final hashCode
        // call.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + collectedSum.hashCode()
        result = 31 * result + (collectedSumInMoney?.hashCode() ?: 0)
        return result.hashCode()
    }


    fun getTimeLeft(): Long {
        // Both times are formatted only to the minute, so seconds are dropped before timeBetween
        // measures the gap.
        val currentFormattedDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
        return timeBetween(
                currentFormattedDateTime,
                DateTimeFormatter.formatDateWithPattern("yyyy-MM-dd HH:mm", datetimeRange?.upper, false)
        ).getMillis()
    }

    fun getProgress(): Float {
        return when{
            targetSum == null -> 0F
            // For example, 1234 collected of 5000 gives 24.68; times 10 rounds to 247, and
            // dividing by 10 yields 24.7. At or above the target, the result is capped at 100.
            collectedSum >= targetSum -> 100F
            else -> ((collectedSum.toFloat() * 100 / targetSum * 10F).roundToInt() / 10F)
        }
    }
}
