/*
 * Draws a static placeholder made of rounded, flat-colored blocks arranged top to bottom in one
 * full-size Column. The composable takes no parameters and reads no state. Every block is a Box
 * filled with the same shimmer color resource, given a shape and passed the project's shimmer
 * modifier with that same shape. The sections are a wide header block, a row with a circle, two
 * bars and a small stacked pair, a row of four evenly spread bars, and a card holding short bars,
 * a divider and a two-column grid of lines.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun ShopScreenShimmer() {
    // Resolved once and reused by every block, so a single color resource controls all placeholder
    // fills.
    val colorBackgroundShimmer: Color = colorResource(id = R.color.color_background_item_shimmer)
    // Shared 10dp rounding for the rectangular blocks; circular blocks use
    // RoundedCornerShape(percent = 50) instead.
    val shape: Shape = RoundedCornerShape(size = 10.dp)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before aspectRatio, so the ratio applies to the inset width: on a
        // 360dp-wide screen the block is 328dp wide and about 218.7dp tall (328 / 1.5).
        Box(modifier = Modifier
            .padding(16.dp)
            .background(color = colorBackgroundShimmer, shape = shape)
            .fillMaxWidth()
            .aspectRatio(1.5f)
            .shimmer(shape = shape)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 50 percent corner radius on a square 40dp box yields a circle, and clipping before
            // background keeps the fill inside it.
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(percent = 50))
                    .background(colorBackgroundShimmer)
                    .size(40.dp)
                    .shimmer(shape = RoundedCornerShape(percent = 50))
            )
            // Weight 1 makes this column take whatever width is left after the 40dp circle and the
            // trailing column, with 22dp kept before the trailing column.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 22.dp)
                    .weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .clip(shape = shape)
                        .background(colorBackgroundShimmer)
                        .size(100.dp, 20.dp)
                        .shimmer(shape = shape)
                )
                Box(
                    modifier = Modifier
                        .clip(shape = shape)
                        .background(colorBackgroundShimmer)
                        .fillMaxWidth()
                        .height(14.dp)
                        .shimmer(shape = shape)
                )
            }
            // Has no weight, so it is measured at its natural width, set by the wider 50dp bar.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(percent = 50))
                        .background(colorBackgroundShimmer)
                        .size(24.dp)
                        .shimmer(shape = RoundedCornerShape(percent = 50))
                )
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clip(shape = shape)
                        .background(colorBackgroundShimmer)
                        .size(50.dp, 14.dp)
                        .shimmer(shape = shape)
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three weighted Spacers gets an equal share of the leftover width: in a
            // 328dp row the four 50dp bars use 200dp, so each gap is about 42.7dp.
            repeat(times = 4) {
                Box(
                    modifier = Modifier
                        .clip(shape = shape)
                        .background(colorBackgroundShimmer)
                        .size(50.dp, 14.dp)
                        .shimmer(shape = shape)
                )
                // No Spacer follows the last bar (index 3), so that bar sits flush against the
                // row's end padding.
                if (it != 3) {
                    Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
                }
            }
        }
        // Padding comes before background, so the darker card color is inset 16dp on each side,
        // unlike the edge-to-edge Rows above it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.color_background_card_shimmer),
                    shape = shape
                )
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(shape = shape)
                    .background(colorBackgroundShimmer)
                    .size(50.dp, 20.dp)
                    .shimmer(shape = shape)
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(shape = shape)
                    .background(colorBackgroundShimmer)
                    .size(100.dp, 14.dp)
                    .shimmer(shape = shape)
            )
            // The 16dp padding on all sides insets the 1dp line from the card edges and separates
            // it from the blocks above and below.
            Divider(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(id = R.color.color_separator_small)
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .clip(shape = shape)
                    .background(colorBackgroundShimmer)
                    .size(65.dp, 20.dp)
                    .shimmer(shape = shape)
            )
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The two weighted columns plus the one Spacer between them each take an equal
                // third of the row's width.
                repeat(times = 2) {
                    Column(
                        modifier = Modifier.weight(weight = 1f, fill = true),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each column stacks four full-width 14dp lines, spaced by 8dp bottom
                        // padding.
                        repeat(times = 4) {
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 8.dp)
                                    .clip(shape = shape)
                                    .background(colorBackgroundShimmer)
                                    .fillMaxWidth()
                                    .height(14.dp)
                                    .shimmer(shape = shape)
                            )
                        }
                    }
                    // The Spacer is added only after the first column (index 0), so the second
                    // column ends at the row's end padding.
                    if (it != 1) {
                        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
                    }
                }
            }
        }
    }
}
