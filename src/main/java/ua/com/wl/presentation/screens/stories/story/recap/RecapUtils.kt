/*
 * Maps recap values to display text: a weekday to its short localized label, and a numeric string
 * to a whole-number percentage label.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ua.wl.lviv_croissants.R
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.dlp.data.api.responses.embedded.recap.MostVisitedWeekday

/**
 * A day missing from the map falls back to the Monday label.
 */
@Composable
fun getShortName(day: MostVisitedWeekday) =
    stringResource(
        mapOf(
            MostVisitedWeekday.MONDAY to R.string.MON,
            MostVisitedWeekday.TUESDAY to R.string.TUE,
            MostVisitedWeekday.WEDNESDAY to R.string.WED,
            MostVisitedWeekday.THURSDAY to R.string.THU,
            MostVisitedWeekday.FRIDAY to R.string.FRI,
            MostVisitedWeekday.SATURDAY to R.string.SAT,
            MostVisitedWeekday.SUNDAY to R.string.SUN,
        )[day] ?: R.string.MON
    )

internal fun String?.formatPercentage(): String {
    val percentage = parseFloatSafe()
    // Values from 0 to 1 inclusive show as 1, so 0.4 gives "1 %", while 37.8 truncates to "37 %".
    val normalizedPercentage =
        if (percentage in 0f..1f) 1f
        else percentage

    return "${normalizedPercentage.toInt()} %"
}
