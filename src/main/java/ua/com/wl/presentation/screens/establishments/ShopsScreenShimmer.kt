/*
 * Draws the loading placeholder for the establishment list as four static card skeletons. Their
 * blocks sit where a shop card shows its icon, name, address, popularity count, distance and
 * bottom "how to get" strip. Every block follows the same chain: clip to a shape, fill with the
 * shimmer color using RectangleShape (the clip already gives the outline), fix the size, then
 * apply shimmer with that same shape. Scrolling is disabled, so the skeleton stays put while it is
 * shown.
 */
package ua.com.wl.presentation.screens.establishments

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
fun ShopsScreenShimmer() {
    // Block fill color, separate from the card color used below so the blocks stand out against
    // their card.
    val backgroundColor = colorResource(R.color.color_background_item_shimmer)
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), enabled = false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed count of four cards, not tied to how many shops will load.
        repeat(4) {
            // The card's 16dp horizontal and 4dp vertical padding matches what ShopsScreen gives
            // each ShopInfo, so placeholders line up with real cards. Its strip at the bottom
            // rounds only its lower corners with the card's 10dp radius, so it fits the card's
            // lower edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.color_background_card_shimmer),
                        shape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The children are vertically centered, so the 50dp icon circle, the two-line text
                // column and the right column share one center line. The 8dp end padding on the
                // icon is applied before the clip, so it adds a gap and is not cut by the circle.
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //Icon
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clip(CircleShape)
                            .background(color = backgroundColor, shape = RectangleShape)
                            .size(50.dp)
                            .shimmer(CircleShape)
                    )
                    // Name and address bars are stacked, 100dp and 50dp wide, with 8dp between
                    // them.
                    Column(modifier = Modifier) {
                        Box(
                            modifier = Modifier
                                .clip(shape)
                                .background(color = backgroundColor, shape = RectangleShape)
                                .size(width = 100.dp, height = 20.dp)
                                .shimmer(shape) //Name
                        )
                        Box( //Address
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(shape = shape)
                                .background(color = backgroundColor, shape = RectangleShape)
                                .size(width = 50.dp, height = 14.dp)
                                .shimmer(shape)
                        )
                    }
                    // Takes all the leftover width in the Row, pushing the popularity and distance
                    // column to the card's end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // Centers a 24dp circle over a 50dp distance bar, 4dp apart, in the card's
                    // right column.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        //Count popularity
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(color = backgroundColor, shape = RectangleShape)
                                .size(24.dp)
                                .shimmer(CircleShape)
                        )
                        Box(  //Distance
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .clip(shape = shape)
                                .background(color = backgroundColor, shape = RectangleShape)
                                .size(width = 50.dp, height = 14.dp)
                                .shimmer(shape)
                        )
                    }
                }
                //How to get
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                        .background(color = backgroundColor, shape = RectangleShape)
                        .fillMaxWidth()
                        .height(height = 30.dp)
                        .shimmer(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                )
            }
        }
    }
}
