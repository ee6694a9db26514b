/*
 * Draws a loading placeholder for the article screen. A padded, scrollable column holds one
 * rounded card. Inside the card, stacked blocks stand in for a top image, a centred short line and
 * a centred long line, three left-aligned lines of different widths, and a tall bottom block. Each
 * block is clipped, filled with the shimmer colour and then given the shimmer modifier with the
 * same shape, so the effect stays inside its outline.
 */
package ua.com.wl.presentation.screens.article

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun ArticleScreenShimmer() {
    // The colour is read once and shared by every block, so all placeholders match.
    val shimmerColor = colorResource(R.color.color_background_item_shimmer)
    val cardShape = RoundedCornerShape(10.dp)

    // The card's content adds up to about 604 dp: 250 for the image, 46 and 20 for the centred
    // lines, 30, 18 and 18 for the text lines, and 222 for the padded bottom block. Scrolling
    // keeps all of it reachable on short screens.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.color_background_card_shimmer),
                    shape = cardShape
                ),
            verticalArrangement = Arrangement.Center
        ) {
            // Only the top corners are rounded, so the block sits flush with the card's top edge.
            // The shimmer gets the same shape so that it matches the clip.
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp
                        )
                    )
                    .background(shimmerColor)
                    .fillMaxWidth()
                    .height(250.dp)
                    .shimmer(
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp
                        )
                    )
            )
            // Padding comes before clip and size, so the 16 dp margin lies outside the filled bar.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(cardShape)
                    .background(shimmerColor)
                    .size(100.dp, 14.dp)
                    .shimmer(cardShape)
            )
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clip(cardShape)
                    .background(shimmerColor)
                    .size(250.dp, 20.dp)
                    .shimmer(cardShape)
            )
            // These bars set only start and top padding, so they line up 16 dp from the card's
            // left edge.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .clip(cardShape)
                    .background(shimmerColor)
                    .size(250.dp, 14.dp)
                    .shimmer(cardShape)
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp)
                    .clip(cardShape)
                    .background(shimmerColor)
                    .size(150.dp, 14.dp)
                    .shimmer(cardShape)
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp)
                    .clip(cardShape)
                    .background(shimmerColor)
                    .size(200.dp, 14.dp)
                    .shimmer(cardShape)
            )
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(cardShape)
                    .background(shimmerColor)
                    .fillMaxWidth()
                    .height(190.dp)
                    .shimmer(cardShape)
            )
        }
    }
}
