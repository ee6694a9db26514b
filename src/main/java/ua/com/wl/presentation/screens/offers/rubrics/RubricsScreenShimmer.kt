/*
 * Draws the rubrics loading placeholder from top to bottom: a 125dp banner block, a row of three
 * equal-slot chips each holding a small centered bar, and then the offers shimmer limited to two
 * items. Every block is clipped to the same rounded shape before its background is drawn, so fills
 * stay inside the rounded corners.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer
import ua.com.wl.presentation.screens.offers.OffersScreenShimmer

@Composable
fun RubricsScreenShimmer() {
    // This single 10dp shape is used by every clip and is also passed to shimmer, so the fills and
    // the shimmer share identical corners.
    val cornerShape = RoundedCornerShape(10.dp)
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .clip(cornerShape)
                .background(color = colorResource(R.color.color_background_item_shimmer))
                .fillMaxWidth()
                .height(125.dp)
                .shimmer(shapeDrawable = cornerShape)
        )

        // The 16dp side padding matches the banner, so the chips line up with its edges.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth(),
        ) {
            // Weight 1f gives each chip an equal slot. Only the middle chip (position 1) has 6dp
            // padding on each side, so its visible background is 12dp narrower than the two outer
            // chips, and that padding forms the gaps between them.
            repeat(3) { position ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = if (position == 1) 6.dp else 0.dp)
                        .clip(cornerShape)
                        .background(color = colorResource(R.color.color_background_card_shimmer))
                        .weight(weight = 1f, fill = true)
                        .height(40.dp),
                ) {
                    // Only this centered 50 by 14dp bar shimmers, while the chip background around
                    // it stays static.
                    Box(
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .clip(cornerShape)
                            .background(color = colorResource(R.color.color_background_item_shimmer))
                            .size(width = 50.dp, height = 14.dp)
                            .shimmer(shapeDrawable = cornerShape)
                    )
                }
            }
        }

        // Reuses the offers placeholder below the chips, capped at two items.
        OffersScreenShimmer(itemsCount = 2)
    }
}
