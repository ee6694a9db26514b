/*
 * Holds promotion criteria as Gson reads them; every field is nullable, and the receipt total
 * price stays a string.
 */
package ua.com.wl.dlp.data.api.responses.embedded.promotion

import com.google.gson.annotations.SerializedName

import ua.com.wl.dlp.data.api.responses.embedded.another.DatesRangeDto

data class PromotionCriteriaDto(

    @SerializedName("datetime_range")
    val dateTimeRange: DatesRangeDto?,

    @SerializedName("date_range")
    val datesRange: DatesRangeDto?,

    @SerializedName("receipt_total_price")
    val receiptTotalPrice: String?
)
