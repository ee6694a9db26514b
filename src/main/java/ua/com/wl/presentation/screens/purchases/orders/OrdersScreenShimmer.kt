/*
 * Draws a loading placeholder for an orders list: three identical skeleton cards stacked in a
 * column that scrolls when it is taller than the screen. Each card is one fixed layout with a
 * header bar and five dots, a short line, a round avatar beside two lines, and three pairs of
 * short bars. Every grey block follows the same modifier order: padding for spacing, clip to the
 * block's shape, a rectangular background that the clip rounds, a fixed size, then shimmer with
 * that same shape. Nothing here takes data or keeps state.
 */
package ua.com.wl.presentation.screens.purchases.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
fun OrdersScreenShimmer() {
    // Read once and shared by every block in all three cards. Only the card background reads its
    // own colour, inside the loop.
    val shimmerColor = colorResource(R.color.color_background_item_shimmer)
    // The Int overload gives corner radii as a percentage of the shorter side. A 50x20 dp bar gets
    // 2 dp corners; a 100x14 dp bar gets 1.4 dp.
    val shape = RoundedCornerShape(10)

    // Padding comes before fillMaxSize, so the 12 dp gap sits above the scrolling area. By the
    // sizes below, each card is 214 dp tall plus 8 dp of vertical margin. Three cards plus the top
    // gap come to 678 dp, so on a shorter screen the column scrolls.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder order cards
        repeat(3) {
            // Padding is applied before background, so the 16 dp sides and 4 dp top and bottom act
            // as margins outside the coloured card. Neighbouring cards end up 8 dp apart.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.color_background_card_shimmer),
                        shape = shape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Height is 16 top + 20 for the tallest child + 8 bottom = 44 dp.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clipping before the rectangular background is what rounds the block's
                    // corners. Drawing background before clip would leave square corners.
                    Box(
                        modifier = Modifier
                            .clip(shape)
                            .background(
                                color = shimmerColor,
                                shape = RectangleShape
                            )
                            .size(width = 50.dp, height = 20.dp)
                            .shimmer(shape)
                    )
                    // The weighted spacer takes all leftover width, so the dots are pushed to the
                    // right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Each dot is 16 dp plus a 2 dp left gap, so the five dots take 90 dp
                    // together.
                    repeat(5) {
                        // The padding sits before clip, so the 2 dp gap stays outside the circle
                        // and is not painted.
                        Box(
                            modifier = Modifier
                                .padding(start = 2.dp)
                                .clip(CircleShape)
                                .background(
                                    color = shimmerColor,
                                    shape = RectangleShape
                                )
                                .size(16.dp)
                                .shimmer(CircleShape)
                        )
                    }
                }
                // Without a Row around it, this bar sits directly in the card column, and the
                // start padding lines it up with the header.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clip(shape)
                        .background(
                            color = shimmerColor,
                            shape = RectangleShape
                        )
                        .size(width = 100.dp, height = 14.dp)
                        .shimmer(shape)
                )
                // Height is 16 + 50 + 16 = 82 dp. The 50 dp circle is taller than the text column,
                // so it sets the row height.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clip(CircleShape)
                            .background(
                                color = shimmerColor,
                                shape = RectangleShape
                            )
                            .size(50.dp)
                            .shimmer(CircleShape)
                    )
                    // The two lines inside are 20 + 4 + 14 = 38 dp tall. CenterVertically in the
                    // parent row centres them against the 50 dp circle.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(shape)
                                .background(
                                    color = shimmerColor,
                                    shape = RectangleShape
                                )
                                .size(width = 100.dp, height = 20.dp)
                                .shimmer(shape)
                        )
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clip(shape)
                                .background(
                                    color = shimmerColor,
                                    shape = RectangleShape
                                )
                                .size(width = 150.dp, height = 14.dp)
                                .shimmer(shape)
                        )
                    }
                }
                // These rows have no fillMaxWidth, so each one wraps to 100 + 8 + 50 = 158 dp.
                // Each row adds 14 + 8 = 22 dp of height, 66 dp for all three.
                repeat(3) {
                    Row(
                        modifier = Modifier
                            .padding(start = 16.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .clip(shape)
                                .background(
                                    color = shimmerColor,
                                    shape = RectangleShape
                                )
                                .size(width = 100.dp, height = 14.dp)
                                .shimmer(shape)
                        )
                        Box(
                            modifier = Modifier
                                .clip(shape)
                                .background(
                                    color = shimmerColor,
                                    shape = RectangleShape
                                )
                                .size(width = 50.dp, height = 14.dp)
                                .shimmer(shape)
                        )
                    }
                }
                // The last pair row already ends with 8 dp of bottom padding. This spacer brings
                // the space below it to 16 dp, matching the card's side padding.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
