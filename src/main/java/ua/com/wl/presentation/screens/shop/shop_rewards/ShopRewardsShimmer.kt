/*
 * Draws a placeholder of rounded bars for the rewards content: a title bar above a card that holds
 * one line and a row of two bars at opposite edges. The title and card use the shimmer color
 * resource, and the bars inside the card use the modal primary color. One 10 dp rounded shape is
 * shared by every clip and by the shimmer modifier, so all their corners match.
 */
package ua.com.wl.presentation.screens.shop.shop_rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun ShopRewardsShimmer() {
    val shimmerColor = colorResource(R.color.color_background_item_shimmer)
    val primaryColor = colorResource(R.color.color_modal_primary)
    val shape = RoundedCornerShape(10.dp)

    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title bar, 150 by 20 dp; clip comes before background, so the rectangle background is
        // cut to the rounded shape.
        Box(
            modifier = Modifier
                .clip(shape)
                .background(shimmerColor, RectangleShape)
                .size(150.dp, 20.dp)
                .shimmer(shape)
        )

        // The card's top padding comes before clip, so the 16 dp gap stays outside the
        // shimmer-colored area.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(shape)
                .background(shimmerColor, RectangleShape)
                .fillMaxWidth()
                .shimmer(shape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Bars inside the card use the primary color so they stand out against the card, and
            // they get no shimmer modifier of their own.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, start = 16.dp)
                    .clip(shape)
                    .background(primaryColor, RectangleShape)
                    .size(150.dp, 14.dp)
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .clip(shape)
                        .background(primaryColor, RectangleShape)
                        .size(100.dp, 14.dp)
                )
                // The weighted spacer takes the leftover width, pushing the second bar to the
                // card's right edge, inside the row's 16 dp padding.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .clip(shape)
                        .background(primaryColor, RectangleShape)
                        .size(100.dp, 14.dp)
                )
            }
        }
    }
}
