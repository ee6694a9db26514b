/*
 * Draws a loading placeholder for the promotion screen: a padded column holding a rounded card of
 * blocks, a separate bar, and an OfferItemShimmer. Every block uses the same modifier chain. It
 * clips to a shape, fills with shimmerColor, sets its size, and then applies shimmer with that
 * same shape so the effect follows the clipped outline. Padding comes first in each chain, so
 * spacing stays outside the clipped, coloured area. The function takes no parameters or state, so
 * each composition draws the same layout.
 */
package ua.com.wl.presentation.screens.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import ua.com.wl.presentation.compose.common_view.OfferItemShimmer
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun PromotionScreenShimmer() {
    // Read once and reused by every block. The card behind the blocks uses a separate card colour.
    val shimmerColor = colorResource(id = R.color.color_background_item_shimmer)

    // verticalScroll with enabled = false lets the placeholder lay out taller than the screen,
    // with the overflow clipped, while the user cannot drag it. fillMaxSize comes before the
    // scroll modifier, so the viewport fills the available space.
    Column(
        Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState(), enabled = false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card's rounded background does not clip its children. The image block below
        // therefore clips its own top corners to match the card's 10dp radius.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.color_background_card_shimmer),
                    shape = RoundedCornerShape(10.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // Image placeholder, 250dp tall, with rounded top corners and square bottom corners so
            // it meets the text blocks flush. The shape given to clip and to shimmer must stay
            // identical, or the shimmer will draw past the rounded corners.
            Box(
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .background(
                        color = shimmerColor,
                        shape = RectangleShape
                    )
                    .fillMaxWidth()
                    .height(250.dp)
                    .shimmer(
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
            )

            // Title bar of 250 by 20dp, centred through align in the parent Column. Its 16dp
            // padding sits outside the clip, which spaces it from the image above.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(
                        color = shimmerColor,
                        shape = RectangleShape
                    )
                    .size(width = 250.dp, height = 20.dp)
                    .shimmer(RoundedCornerShape(10.dp)),
            )

            // A 24dp circle and a 100 by 14dp bar side by side, centred vertically. Only the start
            // edge is padded, so the row sits directly under the title bar's bottom padding.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clipped and shimmered with CircleShape, so the square 24dp box draws as a
                // circle.
                Box(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .background(
                            color = shimmerColor,
                            shape = RectangleShape
                        )
                        .size(24.dp)
                        .shimmer(CircleShape)
                )
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .background(
                            color = shimmerColor,
                            shape = RectangleShape
                        )
                        .size(width = 100.dp, height = 14.dp)
                        .shimmer(RoundedCornerShape(10.dp)),
                )
            }

            // First of three text lines, 250, 150 and 200dp wide. This line has 16dp above it and
            // the next two have 4dp, to mimic a paragraph.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(
                        color = shimmerColor,
                        shape = RectangleShape
                    )
                    .size(width = 250.dp, height = 14.dp)
                    .shimmer(RoundedCornerShape(10.dp))
            )

            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(
                        color = shimmerColor,
                        shape = RectangleShape
                    )
                    .size(width = 150.dp, height = 14.dp)
                    .shimmer(RoundedCornerShape(10.dp))
            )

            // The 16dp bottom padding on the last line is what closes the card below its content.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, bottom = 16.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(
                        color = shimmerColor,
                        shape = RectangleShape
                    )
                    .size(200.dp, 14.dp)
                    .shimmer(RoundedCornerShape(10.dp))
            )
        }

        // Sits outside the card, with 16dp above and below, separating the card from the offer
        // placeholder.
        Box(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .background(
                    color = shimmerColor,
                    shape = RectangleShape
                )
                .size(width = 150.dp, height = 14.dp)
                .shimmer(RoundedCornerShape(10.dp))
        )

        // Receives an empty Modifier, so its size and spacing come from OfferItemShimmer itself.
        OfferItemShimmer(modifier = Modifier)
    }
}
