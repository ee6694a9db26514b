/*
 * Draws a fixed skeleton of the order screen: four stacked cards of rounded or circular
 * placeholder blocks, each passed through the project's shimmer modifier. It takes no parameters
 * and reads no state besides two colour resources and a scroll state. Each block uses the same
 * modifier sequence: outer padding, clip to a shape, fill with the item colour, fix the size, then
 * call shimmer with the same shape as the clip. Spacers with weight push trailing blocks to the
 * right edge of their rows, so the layout holds its shape at any screen width.
 */
package ua.com.wl.presentation.screens.order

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
fun OrderScreenShimmer() {
    // Colours are read once here so every placeholder in the tree shares the same two values;
    // colorResource must be called from composable scope.
    val backgroundItem = colorResource(id = R.color.color_background_item_shimmer)
    val backgroundCard = colorResource(id = R.color.color_background_card_shimmer)
    val rs = RoundedCornerShape(10.dp)
    // Only the top corners are rounded, for a strip that sits flush against the top edge of a card
    // whose background also uses 10dp corners.
    val rts = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)

    // Padding comes before fillMaxSize, so the 16dp margin lies outside the scrolled content, and
    // verticalScroll lets the skeleton scroll when it is taller than the screen.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // Card background is drawn with rs, but the card itself has no padding; its inner rows
        // supply their own insets.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundCard, rs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Clipping before drawing a RectangleShape background is what gives the rectangle
                // rounded corners. The shape passed to shimmer matches the clip so both share the
                // same outline.
                Box(
                    modifier = Modifier
                        .clip(rs)
                        .background(backgroundItem, RectangleShape)
                        .size(100.dp, 14.dp)
                        .shimmer(rs)
                )
                // The weighted spacer takes all remaining width, pushing the 50dp block to the
                // right end of the row.
                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .clip(rs)
                        .background(backgroundItem, RectangleShape)
                        .size(50.dp, 14.dp)
                        .shimmer(rs)
                )

            }

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding is applied before the clip, so the 8dp gap to the text column stays
                // outside the circle and is not painted.
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clip(CircleShape)
                        .background(backgroundItem, RectangleShape)
                        .size(50.dp)
                        .shimmer(CircleShape)
                )


                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .clip(rs)
                            .background(backgroundItem, RectangleShape)
                            .size(100.dp, 20.dp)
                            .shimmer(rs)
                    )
                    // Its top padding sits outside the clip, giving a 4dp gap below the 20dp
                    // block. The column is 20 + 4 + 14 = 38dp tall, centred against the 50dp
                    // circle.
                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clip(rs)
                            .background(backgroundItem, RectangleShape)
                            .size(150.dp, 14.dp)
                            .shimmer(rs)
                    )
                }
            }
        }


        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .background(backgroundCard, rs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding of 11dp above and below a 24dp circle gives this row a height of 46dp. The
            // 16dp blocks that follow are centred within that height.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 11.dp, end = 8.dp, bottom = 11.dp)
                    .clip(CircleShape)
                    .background(backgroundItem, RectangleShape)
                    .size(24.dp)
                    .shimmer(CircleShape)
            )
            Box(
                modifier = Modifier
                    .clip(rs)
                    .background(backgroundItem, RectangleShape)
                    .size(100.dp, 14.dp)
                    .shimmer(rs)
            )
            Spacer(modifier = Modifier.weight(1f))

            // Five small circles sit at the right end of the row, each with 2dp on its left.
            repeat(5) {
                Box(
                    modifier = Modifier
                        .padding(start = 2.dp, end = if (it + 1 == 5) 16.dp else 0.dp)
                        .clip(CircleShape)
                        .background(backgroundItem, RectangleShape)
                        .size(16.dp)
                        .shimmer(CircleShape)
                )
            }


        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundCard, rs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header strip fills the card width, so its top corners must follow rts to line up
            // with the card's rounded top corners.
            Box(
                modifier = Modifier
                    .clip(rts)
                    .background(backgroundItem, RectangleShape)
                    .fillMaxWidth()
                    .height(38.dp)
                    .shimmer(rts)
            )
            // Two identical rows follow, each with a divider under it, including the last one.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(rs)
                            .background(backgroundItem, RectangleShape)
                            .size(100.dp, 14.dp)
                            .shimmer(rs)
                    )
                    // This spacer, together with the two inside the inner repeat, gives three
                    // weighted spacers. They split the free width equally, spreading the two small
                    // blocks and the trailing column across the row.
                    Spacer(modifier = Modifier.weight(1f))
                    repeat(2) {
                        // The 16dp padding on every side makes each small block 14 + 32 = 46dp
                        // tall in layout.
                        Box(
                            modifier = Modifier
                                .padding(16.dp)
                                .clip(rs)
                                .background(backgroundItem, RectangleShape)
                                .size(30.dp, 14.dp)
                                .shimmer(rs)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // The 20dp vertical padding makes this column 20 + 14 + 8 + 14 + 20 = 76dp
                    // tall. It is the tallest child, so it sets the row height, and the other
                    // blocks are centred within it.
                    Column(
                        modifier = Modifier.padding(vertical = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .clip(rs)
                                .background(backgroundItem, RectangleShape)
                                .size(50.dp, 14.dp)
                                .shimmer(rs)
                        )
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(rs)
                                .background(backgroundItem, RectangleShape)
                                .size(50.dp, 14.dp)
                                .shimmer(rs)
                        )
                    }
                }
                // The divider colour is read here rather than at the top, so it is looked up on
                // each of the two passes.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.color_separator_small)
                )
            }
            // The fixed gap separates the divided rows above from the three summary rows below.
            Spacer(modifier = Modifier.height(16.dp))
            repeat(3) {
                // Each summary row has no fillMaxWidth. It still spans the card, because the
                // weighted spacer inside it expands to the width the parent allows.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .clip(rs)
                            .background(backgroundItem, RectangleShape)
                            .size(100.dp, 14.dp)
                            .shimmer(rs)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .clip(rs)
                            .background(backgroundItem, RectangleShape)
                            .size(50.dp, 14.dp)
                            .shimmer(rs)
                    )
                }
            }
            // The final spacer adds to the 8dp bottom padding of the last summary row, leaving
            // 16dp under the last blocks inside the card.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
