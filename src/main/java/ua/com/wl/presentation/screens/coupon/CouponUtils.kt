/*
 * Turns an optional yyyy-MM-dd date into the localized valid-until text, leaving out the year when
 * it is the current one.
 */
package ua.com.wl.presentation.screens.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ua.wl.lviv_croissants.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.coroutines.formatDate

@Composable
fun formatValidUntil(
    date: String?,
    allowRussianLocale: Boolean,
): String {
    val dateString = date.toString()
    val yearRegex = Regex("\\d{4}")
    // Takes the first four-digit run as the year, e.g. 2024-05-01 gives 2024; with no match the
    // year falls back to 0, which never equals the current year.
    val yearString = yearRegex.find(dateString)?.value ?: ""
    val year = yearString.toIntOrNull() ?: 0
    val dateFormatValidUntil =
        try {
            if (year == Calendar.getInstance()[Calendar.YEAR]) {
                "d MMMM"
            } else {
                "d MMMM yyyy"
            }
        } catch (e: Exception) {
            "d MMMM yyyy"
        }
    val dateFormattedString =
        if (date != null) {
            var locale = Locale.getDefault()
            // When Russian is not allowed, a ru-RU default locale is swapped for uk-UA so month
            // names come out in Ukrainian.
            if (
                allowRussianLocale.not() &&
                locale == Locale("ru", "RU")
            ) {
                locale = Locale("uk", "UA")
            }
            val format = SimpleDateFormat("yyyy-MM-dd", locale)
            format.parse(date)?.let {
                formatDate(dateFormatValidUntil, it, locale)
            }
        } else {
            null
        }
    // Returns an empty string when date is null or formatting gave a blank result, so no label
    // text shows.
    return if (dateFormattedString.isNullOrBlank().not()) {
        stringResource(
            id = R.string.COUPON_VALID_UNTIL,
            dateFormattedString.toString(),
        )
    } else {
        ""
    }
}
