/*
 * Draws a placeholder for the promotions list while it loads: a scrollable column of two identical
 * cards, each made of blocks shaped like a promotion's image, its title and a bottom row of two
 * short bars. Every block clips to its shape, fills with the item shimmer colour and then applies
 * the shared shimmer modifier with that same shape, so the fill and the shimmer effect keep the
 * same corners.
 */
package ua.com.wl.presentation.screens.promotions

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
fun PromotionsScreenShimmer() {
    // The item colour fills every inner block, while the card colour read inside the loop fills
    // each card behind them, so the blocks only stand out when the two colours differ.
    val backgroundItemShimmer = colorResource(R.color.color_background_item_shimmer)
    val shimmerItemShape = RoundedCornerShape(10.dp)
    val paddingMedium = 16.dp

    // Scrolling only matters when the content is taller than the screen: each card is 208 + 16 +
    // 20 + 8 + 20 + 16 = 288dp plus 8dp of vertical padding, so both cards with the 12dp top inset
    // need 604dp.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Two placeholder cards are drawn; changing the count changes the height total worked out
        // above.
        repeat(2) {
            val backgroundCardShimmer = colorResource(R.color.color_background_card_shimmer)

            Column(
                modifier = Modifier
                    .padding(
                        horizontal = paddingMedium,
                        vertical = 4.dp
                    )
                    .fillMaxWidth()
                    .background(backgroundCardShimmer, shimmerItemShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the top corners are rounded, so the image block follows the card's upper
                // 10dp corners and meets the title area with a straight edge; clip comes before
                // background so the fill takes that shape.
                Box(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp
                            )
                        )
                        .background(backgroundItemShimmer, RectangleShape)
                        .fillMaxWidth()
                        .height(208.dp)
                        .shimmer(
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp
                            )
                        )
                )
                // Padding is applied before size, so the bar keeps its full 250 by 20dp and sits
                // 16dp in from the card's start edge and 16dp below the image block.
                Box(
                    modifier = Modifier
                        .padding(start = paddingMedium, top = paddingMedium)
                        .clip(shimmerItemShape)
                        .background(backgroundItemShimmer, RectangleShape)
                        .size(250.dp, 20.dp)
                        .shimmer(shimmerItemShape)
                )

                Row(
                    modifier = Modifier
                        .padding(start = paddingMedium, top = 8.dp, end = paddingMedium, bottom = paddingMedium)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .clip(shimmerItemShape)
                            .background(backgroundItemShimmer, RectangleShape)
                            .size(150.dp, 14.dp)
                            .shimmer(shimmerItemShape)
                    )
                    // The weighted spacer takes all the width left in the row, which pushes the
                    // 50dp bar against the end edge whatever the row's width.
                    Spacer(modifier = Modifier.weight(1f, true))
                    Box(
                        modifier = Modifier
                            .clip(shimmerItemShape)
                            .background(backgroundItemShimmer, RectangleShape)
                            .size(50.dp, 20.dp)
                            .shimmer(shimmerItemShape)
                    )
                }
            }
        }
    }
}
