/*
 * Draws a fixed placeholder that uses no data: three identical skeleton cards stacked in a
 * vertically scrolling column. PreOrdersScreenShimmer takes no parameters and reads no state
 * besides color resources, so it always lays out the same blocks. Each block follows the same
 * modifier chain. It is clipped to a shape, filled with the item shimmer color, given a fixed size
 * and then passed to `shimmer` with that same shape, so the effect keeps to the clipped outline.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders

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
import ua.com.wl.presentation.compose.custom_view.horizontalDashedDivider
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun PreOrdersScreenShimmer() {
    // Read once and reused by every block in all three cards; the card body color is a separate
    // resource read inside the loop.
    val itemShimmerColor = colorResource(id = R.color.color_background_item_shimmer)
    // One 10dp shape is shared by the card background, by each bar's clip and by each bar's
    // `shimmer` call, so their corners match.
    val shimmerShape = RoundedCornerShape(10.dp)
    // `fillMaxSize` comes before `verticalScroll`, so the viewport takes the available space while
    // the three cards may grow taller than it and scroll.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card count is fixed, and the loop index is unused, so every card is identical;
        // changing 3 changes only how many cards are drawn.
        repeat(3) {
            // Each card has 4dp vertical padding, so two adjacent cards sit 8dp apart (4 + 4), and
            // their edges are inset 16dp from the screen sides.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.color_background_card_shimmer),
                        shape = shimmerShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the top corners are rounded, to follow the card's own 10dp top corners; the
                // bottom edge stays square because the next row starts directly beneath it.
                // Rounding comes from `clip` alone, since the background uses RectangleShape;
                // putting `clip` after `background` would leave square corners.
                Box(
                    modifier = Modifier
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp
                            )
                        )
                        .background(color = itemShimmerColor, shape = RectangleShape)
                        .fillMaxWidth()
                        .height(height = 38.dp)
                        .shimmer(
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp
                            )
                        )
                )
                // With 16dp start and end padding, the two bars sit 16dp in from the card edges on
                // either side.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(shape = shimmerShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(width = 50.dp, height = 20.dp)
                            .shimmer(shimmerShape)
                    )
                    // The weighted Spacer takes all leftover width in the Row, pushing the next
                    // bar flush against the end padding.
                    Spacer(modifier = Modifier.weight(weight = 1f))
                    Box(
                        modifier = Modifier
                            .clip(shape = shimmerShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(width = 100.dp, height = 14.dp)
                            .shimmer(shimmerShape)
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Padding is applied before `clip`, so the 8dp gap lies outside the clipped
                    // area and the 50dp circle stays fully round; CircleShape is passed to both
                    // `clip` and `shimmer`.
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clip(shape = CircleShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(size = 50.dp)
                            .shimmer(CircleShape)
                    )
                    // The two stacked bars total 38dp (20 + 4 gap + 14), shorter than the 50dp
                    // circle, so the Row's CenterVertically alignment centers them beside it.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Box(
                            modifier = Modifier
                                .clip(shape = shimmerShape)
                                .background(color = itemShimmerColor, shape = RectangleShape)
                                .size(width = 100.dp, height = 20.dp)
                                .shimmer(shimmerShape)
                        )
                        // The top padding comes before `clip`, so the 4dp gap stays transparent
                        // rather than becoming part of the shimmering bar.
                        Box(
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clip(shape = shimmerShape)
                                .background(color = itemShimmerColor, shape = RectangleShape)
                                .size(width = 150.dp, height = 14.dp)
                                .shimmer(shimmerShape)
                        )
                    }
                }
                // Both bars in this row are 14dp tall, so Top alignment places them the same as
                // centering would; the 16dp bottom padding separates them from the divider.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .clip(shape = shimmerShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(width = 50.dp, height = 14.dp)
                            .shimmer(shimmerShape)
                    )
                    // Start padding before `clip` leaves an 8dp gap between the two bars, outside
                    // the clipped shape.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clip(shape = shimmerShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(width = 100.dp, height = 14.dp)
                            .shimmer(shimmerShape)
                    )
                }
                // The divider's modifier has no padding, so it spans the full card width, unlike
                // the inset rows around it.
                horizontalDashedDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.color_separator_small)
                )
                // This last row repeats the first row's layout, with bars at both ends split by a
                // weighted Spacer, but both bars are 14dp tall, and the 16dp padding on all sides
                // also sets the card's bottom margin.
                Row(
                    modifier = Modifier
                        .padding(all = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(shape = shimmerShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(width = 50.dp, height = 14.dp)
                            .shimmer(shimmerShape)
                    )
                    Spacer(modifier = Modifier.weight(weight = 1f))
                    Box(
                        modifier = Modifier
                            .clip(shape = shimmerShape)
                            .background(color = itemShimmerColor, shape = RectangleShape)
                            .size(width = 100.dp, height = 14.dp)
                            .shimmer(shimmerShape)
                    )
                }
            }
        }
    }
}
