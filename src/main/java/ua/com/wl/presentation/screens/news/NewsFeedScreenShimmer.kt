/*
 * Draws a static skeleton of the news feed while the first page loads: two placeholder cards
 * stacked in a scrolling column. Each card is a full-width image block followed by a wide title
 * bar and a narrower subtitle bar, all filled with the shimmer color and animated by the shimmer
 * modifier in their own shapes. The outer 12dp top padding and the card's 16dp by 4dp padding
 * match the feed list's content and item padding.
 */
package ua.com.wl.presentation.screens.news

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
fun NewsFeedScreenShimmer() {
    val shimmerColor = colorResource(R.color.color_background_item_shimmer)
    val smallRadius = RoundedCornerShape(10.dp)
    // Only the top corners are rounded, so the image block follows the card's rounded top while
    // its bottom meets the text area square.
    val bigRadiusTop = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)

    val vertical = 4.dp
    val borderPadding = 16.dp
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Always two cards whatever the screen height; verticalScroll lets them scroll if they
        // exceed it.
        repeat(2) {
            Column(
                modifier = Modifier
                    .padding(horizontal = borderPadding, vertical = vertical)
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_background_card_shimmer), smallRadius),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // clip comes before background so the fill stays inside the rounded shape, and
                // shimmer gets the same shape so the animation matches it.
                Box(
                    modifier = Modifier
                        .clip(bigRadiusTop)
                        .background(shimmerColor)
                        .fillMaxWidth()
                        .height(228.dp)
                        .shimmer(bigRadiusTop)
                )
                // Padding comes first, so it sits outside the colored area: a 200 by 20dp bar
                // inset 16dp on every side.
                Box(
                    modifier = Modifier
                        .padding(borderPadding)
                        .clip(smallRadius)
                        .background(shimmerColor)
                        .size(width = 200.dp, height = 20.dp)
                        .shimmer(smallRadius)
                )
                // No top padding here, because the title bar's 16dp bottom padding already gives
                // the gap.
                Box(
                    modifier = Modifier
                        .padding(start = borderPadding, bottom = borderPadding)
                        .clip(smallRadius)
                        .background(shimmerColor)
                        .size(width = 250.dp, height = 14.dp)
                        .shimmer(smallRadius)
                )
            }
        }
    }
}
