/*
 * Renders a shop's schedule section into a parent column. The work-schedule block appears only
 * when the schedule text is not blank. A divider appears only when the schedule text and the
 * pre-order list are both present. The pre-order block lists one row per entry. For each entry,
 * its weekDay number is mapped to a day-label string, and its from and until times are formatted
 * with the configurator's locale. The inputs are held as constructor fields and drawn through an
 * invoke operator on ColumnScope, so callers use it from inside a Column's content.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.text.isNullOrBlank
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.shop.extensions.WeekDay
import ua.com.wl.presentation.compose.common_view.RubricTitle
import ua.com.wl.presentation.compose.text_style.primaryMediumStyle
import app.coroutines.formatTime
import com.ua.wl.lviv_croissants.R

/**
 * Shop block with work schedule and pre-order schedule
 */
class ShopScheduleBlockContent(
    private val schedule: String?,
    private val preOrderAvailableWorkSchedule: List<ShopPreOrderSchedule>?,
    private val configurator: Configurator
) {
    /**
     * Because this is an extension operator on ColumnScope, it can only be called within a column
     * scope. The three blocks are emitted into that parent, one after another, in the order
     * written.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Null, empty and whitespace-only schedules all skip this block. Inside it, schedule is
        // smart-cast to a non-null String for the Text below.
        if (!schedule.isNullOrBlank()) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                RubricTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    iconResId = R.drawable.ic_time,
                    titleResId = R.string.WORK_SCHEDULE_TITLE
                )
                Text(
                    text = schedule,
                    style = primaryMediumStyle()
                )
            }
        }

        // The divider only separates two visible blocks, so both checks must pass. For example, a
        // schedule of "9-18" with an empty pre-order list draws no divider.
        if (schedule.isNullOrBlank().not() && preOrderAvailableWorkSchedule.isNullOrEmpty().not()) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(R.color.color_separator_small)
            )
        }

        if (preOrderAvailableWorkSchedule.isNullOrEmpty().not()) {
            // The bottom padding is only 8dp because each row below adds its own 8dp, so the last
            // row ends 16dp above the block's edge.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                RubricTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    iconResId = R.drawable.ic_order_delivery,
                    titleResId = R.string.ESTABLISHMENT_DETAILS_DELIVERY_SCHEDULE_TITLE
                )
                // Rows are emitted in list order, without sorting, one Row per entry.
                preOrderAvailableWorkSchedule?.forEach { preOrderSchedule ->
                    val dayResId = when (preOrderSchedule.weekDay) {
                        // The weekDay value is matched against each WeekDay constant's number, top
                        // to bottom. Single days and the MON_FRI and SAT_SUN groups each get their
                        // own label resource.
                        WeekDay.MONDAY.number -> R.string.MON
                        WeekDay.TUESDAY.number -> R.string.TUE
                        WeekDay.WEDNESDAY.number -> R.string.WED
                        WeekDay.THURSDAY.number -> R.string.THU
                        WeekDay.FRIDAY.number -> R.string.FRI
                        WeekDay.SATURDAY.number -> R.string.SAT
                        WeekDay.SUNDAY.number -> R.string.SUN
                        WeekDay.MON_FRI.number -> R.string.MON_FRI
                        WeekDay.SAT_SUN.number -> R.string.SAT_SUN
                        // any other value falls back to the weekend label
                        else -> R.string.SAT_SUN
                    }
                    // Both times use the same locale. If they format as 09:00 and 18:00, the row
                    // shows "09:00-18:00", with the from time first.
                    val timeUntil = preOrderSchedule.timeUntil.formatTime(configurator.locale)
                    val timeFrom = preOrderSchedule.timeFrom.formatTime(configurator.locale)
                    Row(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(dayResId),
                            style = primaryMediumStyle(),
                            textAlign = TextAlign.Start
                        )
                        // weight(1f) gives this text all the row width left after the day label,
                        // and TextAlign.End pushes the time range against the right edge.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = "$timeFrom-$timeUntil",
                            style = primaryMediumStyle(fontWeight = FontWeight.Medium),
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        }
    }
}
