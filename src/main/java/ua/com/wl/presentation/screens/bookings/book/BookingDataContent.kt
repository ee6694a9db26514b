/*
 * Draws one padded, full-width row with three equal items for guests, date and time, each with its
 * own icon, text and color resource. Two vertical dashed dividers separate the items. The row's
 * height is IntrinsicSize.Min, so the dividers' fillMaxHeight stretches them to the tallest item
 * rather than to the parent's full height.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.custom_view.verticalDashedDivider

@Composable
fun ColumnScope.BookingDataContent(
    guestsText: String,
    @ColorRes guestsTextColor: Int,
    dateText: String,
    @ColorRes dateTextColor: Int,
    timeText: String,
    @ColorRes timeTextColor: Int
) = Row(
    Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .height(IntrinsicSize.Min),
    verticalAlignment = Alignment.CenterVertically
) {
    // Each item gets weight 1f, so the three items split evenly whatever width the two 1dp
    // dividers leave.
    BookingDataItem(
        icon = R.drawable.ic_reservation_guests,
        dataColor = guestsTextColor,
        modifier = Modifier.weight(1f),
        data = guestsText
    )
    // The first divider is padded at its end and the second at its start, so each leaves a 4dp gap
    // toward the middle date item.
    verticalDashedDivider(
        Modifier.padding(end = 4.dp)
            .fillMaxHeight()
            .width(1.dp),
        phase = 5f,
        intervals = floatArrayOf(15f, 10f)
    )
    BookingDataItem(
        icon = R.drawable.ic_reservation_date,
        dataColor = dateTextColor,
        modifier = Modifier.weight(1f),
        data = dateText
    )
    // This divider uses the same phase and intervals as the first, so both dividers draw the same
    // pattern.
    verticalDashedDivider(
        Modifier.padding(start = 4.dp)
            .fillMaxHeight()
            .width(1.dp),
        phase = 5f,
        intervals = floatArrayOf(15f, 10f)
    )
    BookingDataItem(
        icon = R.drawable.ic_reservation_time,
        dataColor = timeTextColor,
        modifier = Modifier.weight(1f),
        data = timeText
    )
}
