/*
 * Holds a promotion's lower and upper date bounds as raw strings, each its own column.
 */
package ua.com.wl.dlp.data.db.entities.embedded.promotion

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

class PromotionDatesRange(
    @SerializedName("lower")
    @ColumnInfo
    val lower: String?,

    @SerializedName("upper")
    @ColumnInfo
    val upper: String?
)
