/*
 * Holds a promotion's conditions; Room flattens the date range into this table's own columns via
 * @Embedded.
 */
package ua.com.wl.dlp.data.db.entities.embedded.promotion

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class PromotionCriteria(
    @SerializedName("date_range")
    @Embedded
    val datesRange: PromotionDatesRange?,

    @SerializedName("receipt_total_price")
    @ColumnInfo
    val receiptTotalPrice: String?
)
