/*
 * Draws a skeleton placeholder for the city list: one padded card with six grey bars, each
 * followed by a thin divider, and then a bottom spacer. Bar widths alternate between long and
 * short, so the rows look like text of varied length. The card background, each bar's clip and the
 * shimmer modifier all use the same rounded shape, so their corners match.
 */
package ua.com.wl.presentation.screens.city_selector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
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
fun CitySelectorShimmer() {
    // The Int overload sets the corners as a percent of the shorter side, so a 200 by 20 dp bar
    // gets 2 dp corners.
    val shape = RoundedCornerShape(10)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The shape is given only to background, so the fill is rounded but the children are not
        // clipped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.color_background_card_shimmer), shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row is 16 + 20 + 16 dp plus a 1 dp divider, 53 dp in all; six rows give 318 dp,
            // or 334 dp with the spacer.
            repeat(6) {
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Padding comes before clip and background, so only the inner 20 dp bar is
                    // rounded and filled, not its 16 dp margins.
                    Box(
                        modifier = Modifier
                            .padding(
                                top = 16.dp,
                                bottom = 16.dp
                            )
                            .clip(shape)
                            .background(
                                colorResource(R.color.color_background_item_shimmer),
                                RectangleShape
                            )
                            .size(
                                width = if (it % 2 == 0) {
                                    // Indices 0, 2 and 4 take this long width; indices 1, 3 and 5
                                    // take 100 dp.
                                    200.dp
                                } else {
                                    100.dp
                                }, height = 20.dp
                            )
                            .shimmer(shape)
                    )
                    // The divider lies outside the bar's vertical padding and spans the row inside
                    // its 16 dp side insets.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        thickness = 1.dp,
                        color = colorResource(R.color.color_separator_small)
                    )
                }
            }
            // Leaves 16 dp of card colour below the last divider.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
