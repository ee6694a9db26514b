/*
 * Draws a fixed, scrollable placeholder shaped like the coupon screen while its data loads: a card
 * holding a large image block, two circle-and-text rows, two text lines and a tall bottom block.
 * Each block is a Box clipped to a shape, filled with the item colour and given the shimmer
 * modifier with that same shape, so the highlight stays inside the rounded outline. All sizes are
 * fixed dp values, so the layout does not depend on any data.
 */
package ua.com.wl.presentation.screens.coupon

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun CouponScreenShimmer() {
    // Two shades come from resources: colorItem fills each placeholder block, and colorCard fills
    // the card behind them.
    val colorItem = colorResource(id = R.color.color_background_item_shimmer)
    val colorCard = colorResource(id = R.color.color_background_card_shimmer)
    val shapeCorner = RoundedCornerShape(10.dp)
    // Rounds only the top corners, so the image block follows the card's rounded top edge while
    // its bottom edge meets the rows below square.
    val shapeCard =
        RoundedCornerShape(
            topEnd = 10.dp,
            topStart = 10.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    // The outer column pads the content by 16dp and scrolls vertically, so the placeholder still
    // fits on short screens.
    Column(
        modifier =
            Modifier
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(colorCard, shape = shapeCorner),
            verticalArrangement = Arrangement.Center
        ) {
            // Clip comes before background, so the fill takes the shapeCard outline; the block
            // spans the card width and is 250dp high.
            Box(
                Modifier
                    .clip(shape = shapeCard)
                    .background(colorItem)
                    .fillMaxWidth()
                    .height(250.dp)
                    .shimmer(shape = shapeCard)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Draws two rows: index 0 is the larger root row and index 1 a smaller one, e.g. the
            // root row gets a 50dp circle with an 8dp gap, the other a 24dp circle with a 16dp
            // gap.
            for (index in 0..1) {
                val isRoot = index == 0
                Row(
                    modifier =
                        Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier =
                            Modifier
                                .padding(end = if (isRoot) 8.dp else 16.dp)
                                .clip(shape = CircleShape)
                                .background(colorItem)
                                .size(if (isRoot) 50.dp else 24.dp)
                                .shimmer(shape = CircleShape)
                    )
                    Column {
                        // First text line: 200 by 20dp in the root row, 100 by 14dp in the second
                        // row.
                        Box(
                            Modifier
                                .clip(shape = shapeCorner)
                                .background(colorItem)
                                .size(
                                    if (isRoot) {
                                        200.dp
                                    } else {
                                        100.dp
                                    },
                                    if (isRoot) {
                                        20.dp
                                    } else {
                                        14.dp
                                    },
                                )
                                .shimmer(shape = shapeCorner)
                        )
                        // Second text line sits 8dp below the first: 150 by 14dp in the root row
                        // and 200 by 14dp in the second, so in the second row the lower line is
                        // the longer one.
                        Box(
                            Modifier
                                .padding(top = 8.dp)
                                .clip(shape = shapeCorner)
                                .background(colorItem)
                                .size(
                                    if (isRoot) {
                                        150.dp
                                    } else {
                                        200.dp
                                    },
                                    14.dp,
                                )
                                .shimmer(shape = shapeCorner)
                        )
                    }
                }
            }
            // Two more lines, 250dp and 150dp wide and 4dp apart, stand in for a short paragraph
            // under the rows.
            Box(
                Modifier
                    .padding(start = 16.dp, top = 4.dp)
                    .clip(shape = shapeCorner)
                    .background(colorItem)
                    .size(250.dp, 14.dp)
                    .shimmer(shape = shapeCorner)
            )
            Box(
                Modifier
                    .padding(start = 16.dp, top = 4.dp)
                    .clip(shape = shapeCorner)
                    .background(colorItem)
                    .size(150.dp, 14.dp)
                    .shimmer(shape = shapeCorner)
            )
            // A tall 190dp block filling the width inside 16dp padding on every side closes the
            // card.
            Box(
                Modifier
                    .padding(16.dp)
                    .clip(shape = shapeCorner)
                    .background(colorItem)
                    .fillMaxWidth()
                    .height(190.dp)
                    .shimmer(shape = shapeCorner)
            )
        }
    }
}
