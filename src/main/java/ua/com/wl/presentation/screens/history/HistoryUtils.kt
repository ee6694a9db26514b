/*
 * Provides history-list helpers: a composable date separator chip, and a formatter that picks a
 * date pattern by year and language before handing off to the shared DateTimeFormatter.
 */
package ua.com.wl.presentation.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import org.joda.time.DateTime
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.utils.DateTimeFormatter

@Composable
fun SeparatorItem(date: String?) {
    // Padding comes before the background, so the spacing sits outside the rounded pill; a null
    // date renders as an empty pill.
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .background(colorResource(id = R.color.color_thirty), RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = date ?: "",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = primaryRegularStyle(FontWeight.Normal)
        )
    }
}

fun formatDate(dateStr: String?, isShorPattern: Boolean): String {
    val lang = Locale.getDefault().displayLanguage
    val thisYear = DateTime.now().year()
    // Joda reads a null string as the current instant, so a null date always takes the same-year
    // branch.
    val dateInYear = DateTime(dateStr).year()
    // Dates from the current year leave out the year, and other years use an abbreviated month
    // plus the year; the "English" display language puts the month before the day.
    val formatter = if (thisYear == dateInYear) {
        if (lang == "English") "MMMM d" else "d MMMM"
    } else {
        if (lang == "English") "MMM d yyyy" else "d MMM yyyy"
    }

    return DateTimeFormatter.formatDateWithPattern(formatter,
        dateStr,
        useClientTimeZone = isShorPattern
    )
}
