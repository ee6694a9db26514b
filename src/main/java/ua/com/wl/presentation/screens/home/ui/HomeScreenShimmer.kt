/*
 * Draws a loading placeholder for the home screen: two sections, each with a title bar and a
 * horizontally scrollable row of two cards. Each card holds an image block and a text bar. Every
 * block is filled with the shimmer item colour and animated by the shimmer modifier, while each
 * card body uses the card shimmer background. Card width comes from getCardWidth, so the cards
 * scale with the screen width.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun HomeScreenShimmer() {
    val color = colorResource(id = R.color.color_background_item_shimmer)
    val background = colorResource(id = R.color.color_background_card_shimmer)
    val corner = 10.dp
    val roundedCornerShape = RoundedCornerShape(corner)
    // Only the top corners are rounded, so the image block fits the card's rounded top and meets
    // the card body with square corners.
    val cardShape = RoundedCornerShape(topStart = corner, topEnd = corner)
    val titlePadding = 4.dp

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two placeholder sections, each 24dp below the one above.
        repeat(2) {
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = titlePadding, bottom = 12.dp)
                        .clip(roundedCornerShape)
                        .background(color)
                        .size(width = 100.dp, height = 20.dp)
                        .shimmer(shape = roundedCornerShape)
                )
                // The row scrolls because two cards are wider than the screen. On a 360dp screen
                // each card is 302dp, or 310dp with padding, so the pair needs 620dp against the
                // 348dp left after the 12dp start padding.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(2) {
                        // Clip comes before background so the card background keeps its 10dp
                        // rounded corners.
                        Column(
                            modifier = Modifier
                                .padding(4.dp)
                                .clip(RoundedCornerShape(corner))
                                .background(background)
                                .width(getCardWidth().dp)
                        ) {
                            // Image placeholder, 208dp tall across the full card width.
                            Box(
                                modifier = Modifier
                                    .clip(cardShape)
                                    .background(color)
                                    .fillMaxWidth()
                                    .height(208.dp)
                                    .shimmer(shape = cardShape)
                            )
                            // Text line placeholder with a fixed 200dp width that does not depend
                            // on the card width.
                            Box(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .clip(roundedCornerShape)
                                    .background(color)
                                    .size(width = 200.dp, height = 20.dp)
                                    .shimmer(shape = roundedCornerShape)
                            )
                        }
                    }
                }
            }
        }
    }
}
