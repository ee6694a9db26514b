/*
 * Draws a static loading placeholder for the coupons screen: a scrollable column of two identical
 * card skeletons, each a tall image block above a card with two text-line bars. Every block is
 * clipped to a shape, filled with the shared shimmer color, and given the shimmer modifier with
 * that same shape.
 */
package ua.com.wl.presentation.screens.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

import ua.com.wl.presentation.compose.custom_view.ConcaveBottomCorner
import ua.com.wl.presentation.compose.custom_view.ConcaveTopCorner
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun CouponsScreenShimmer() {

    // Both corner shapes use the same 10.dp radius, so the bottom edge of the image block and the
    // top edge of the card below it match where they meet.
    val concaveTopCorner10 = ConcaveTopCorner(radius = 10.dp)
    val concaveBottomCorner10 = ConcaveBottomCorner(radius = 10.dp)
    val colorShimmer = colorResource(id = R.color.color_background_item_shimmer)
    val shape = RoundedCornerShape(10.dp)

    // verticalScroll comes after fillMaxSize, so the column fills the screen and scrolls only when
    // the two cards are taller than it.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each card has 4.dp of vertical padding, so neighbouring cards end up 8.dp apart.
        repeat(2) {

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // clip comes before background, so the rectangular fill is cut to the corner
                // shape, and shimmer is passed the same shape as the clip.
                Box(
                    modifier = Modifier
                        .clip(concaveBottomCorner10)
                        .background(colorShimmer, RectangleShape)
                        .fillMaxWidth()
                        .height(208.dp)
                        .shimmer(concaveBottomCorner10)
                )

                // Unlike the boxes, this card is not clipped: its background is drawn directly in
                // the top-corner shape with a separate card color.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.color_background_card_shimmer),
                            concaveTopCorner10
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // padding comes before clip and size, so the 16.dp inset stays outside the
                    // clipped 250 by 20 dp bar.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp)
                            .clip(shape)
                            .background(colorShimmer, RectangleShape)
                            .size(width = 250.dp, height = 20.dp)
                            .shimmer(shape)
                    )

                    // The 16.dp bottom padding closes the card below this shorter 150.dp bar.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                            .clip(shape)
                            .background(colorShimmer, RectangleShape)
                            .size(width = 150.dp, height = 14.dp)
                            .shimmer(shape)
                    )
                }
            }
        }
    }
}
