/*
 * Defines a Room entity for a story: its type, its segment count and position, its text, its
 * display window and whether it has been reviewed. isShownToday checks the current day against the
 * display window.
 */
package ua.com.wl.dlp.data.db.entities.story

import androidx.room.Entity
import java.util.Calendar
import ua.com.wl.dlp.data.db.entities.embedded.story.StoryType
import ua.com.wl.dlp.utils.DatesComparison
import ua.com.wl.dlp.utils.compareDates
import ua.com.wl.dlp.utils.formatDate

@Entity(
    primaryKeys = ["id"]
)
data class Story(
    val id: Long = 0L,
    val type: StoryType,
    val countSegments: Int,
    val currentSegment: Int = 0,

    val info: String? = null,
    val fullInfo: String? = null,
    val startDateOfDisplay: String,
    val endDateOfDisplay: String,

    val reviewed: Boolean = false,
) {
    /**
     * Today's date is formatted as yyyy-MM-dd and compared with both stored dates in that format.
     * The start date itself qualifies because EQUALS is accepted, but for the end date only BEFORE
     * passes, so the end date itself returns false.
     */
    fun isShownToday(): Boolean {
        val dateFormat = "yyyy-MM-dd"
        val currentDate = formatDate(dateFormat, Calendar.getInstance().time)

        val isAfterStartDate = compareDates(
            format = dateFormat,
            date1 = currentDate,
            date2 = this.startDateOfDisplay
        ).let { it == DatesComparison.EQUALS || it == DatesComparison.AFTER }

        val isBeforeEndDate = compareDates(
            format = dateFormat,
            date1 = currentDate,
            date2 = this.endDateOfDisplay
        ) == DatesComparison.BEFORE

        return isAfterStartDate && isBeforeEndDate
    }

    companion object
}
