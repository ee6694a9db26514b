/*
 * Draws a loading placeholder for a booking entry in Compose. A rounded container holds a header
 * row, a wide block with a raised card overlapping its lower edge, three list rows, and then any
 * content the caller passes. Each placeholder is a fixed-size box filled with one color, clipped
 * to a shape and given the shimmer modifier with that same shape. The composable keeps no state,
 * so everything it shows comes from fixed dp sizes and two color resources.
 */
@file:JvmName("BookShimmerKt")

package ua.com.wl.presentation.screens.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun BookShimmer(modifier: Modifier = Modifier, content: @Composable (() -> Unit)? = null) {
    // Placeholder shapes use this color, while the outer container and the inner card both use
    // cardColor. The card therefore matches the container background and stands out only through
    // its elevation.
    val color = colorResource(id = R.color.color_background_item_shimmer)
    val cardColor = colorResource(id = R.color.color_background_card_shimmer)
    // One shape serves the container background and every bar, so changing the radius here changes
    // all of them together.
    val shape10 = RoundedCornerShape(10.dp)
    Column(modifier = modifier
        .fillMaxWidth()
        .background(color = cardColor, shape = shape10)) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier
                .clip(CircleShape)
                .background(color = color)
                .size(18.dp)
                .shimmer(CircleShape)
            )
            Box(modifier = Modifier
                .padding(start = 8.dp)
                .clip(shape10)
                .background(color = color)
                .size(200.dp, 14.dp)
                .shimmer(shape10)
            )
        }
        // The fixed 170dp height decides how far the card overlaps the 135dp block. The card is 16
        // + 2 × 24 + 8 = 72dp tall and sits 4dp above the bottom, so it spans 94dp to 166dp and
        // covers the block's lower 41dp.
        Box(modifier = Modifier.fillMaxWidth().height(170.dp)) {
            Box(modifier = Modifier
                .align(Alignment.TopCenter)
                .clip(RectangleShape)
                .background(color = color)
                .fillMaxWidth()
                .height(135.dp)
                .shimmer(RectangleShape)
            )
            // The card is declared after the block, so the Box draws it on top.
            Card(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(vertical = 4.dp, horizontal = 16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = cardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // Two rows, each 16dp tall (the circle) plus 8dp bottom padding, giving 24dp per
                // row.
                for (i in 0..1) {
                    Row(modifier = Modifier.padding(start = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(modifier = Modifier
                            .clip(CircleShape)
                            .background(color = color)
                            .size(16.dp)
                            .shimmer(CircleShape)
                        )
                        // The first row's bar is 100dp wide and the second's is 200dp, so the two
                        // lines differ in length.
                        Box(modifier = Modifier
                            .padding(start = 4.dp)
                            .clip(shape10)
                            .background(color = color)
                            .size(if (i == 0) 100.dp else 200.dp, 14.dp)
                            .shimmer(shape10)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Three identical rows, each a circle, a 100dp bar, and a 50dp bar pushed to the right
        // end.
        for (i in 0..2) {
            Row(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier
                    .clip(CircleShape)
                    .background(color = color)
                    .size(24.dp)
                    .shimmer(CircleShape)
                )
                Box(modifier = Modifier
                    .padding(start = 8.dp)
                    .clip(shape10)
                    .background(color = color)
                    .size(100.dp, 14.dp)
                    .shimmer(shape10)
                )
                // The weighted spacer takes the width left over in the full-width row, so the 50dp
                // bar ends 16dp from the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier
                    .clip(shape10)
                    .background(color = color)
                    .size(50.dp, 14.dp)
                    .shimmer(shape10)
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Caller content appears inside the same container, below the placeholders; a null value
        // adds nothing.
        content?.invoke()
    }
}
