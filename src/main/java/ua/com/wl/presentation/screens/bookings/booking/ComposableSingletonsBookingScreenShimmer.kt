/*
 * Holds a composable lambda that draws a loading placeholder: a full-width dashed divider in the
 * separator color, then a centered row of two shimmering circles. It emits the divider and row as
 * siblings with no layout of its own, so the caller's container decides how they stack.
 */
package ua.com.wl.presentation.screens.bookings.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.custom_view.HorizontalDashedDivider
import ua.com.wl.presentation.compose.utils.shimmer

object ComposableSingletonsBookingScreenShimmer {
    val lambda: @Composable () -> Unit = {
        HorizontalDashedDivider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.color_separator_small)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each circle takes 50dp plus 16dp padding per side, 82dp in total, so the pair spans
            // 164dp centered in the row.
            repeat(2) {
                // Padding comes before clip and background, so the fill and shimmer cover only the
                // inner 50dp circle and the padding stays transparent.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .clip(CircleShape)
                        .background(color = colorResource(id = R.color.color_background_item_shimmer))
                        .size(50.dp)
                        .shimmer(CircleShape)
                )
            }
        }
    }
}
