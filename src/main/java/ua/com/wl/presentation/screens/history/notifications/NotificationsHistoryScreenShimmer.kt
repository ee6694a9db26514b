/*
 * Draws a static placeholder layout of four stacked cards, each filled with grey rounded bars and
 * one circle. The card background and the block fill come from two colour resources. Every bar
 * shares one 10dp rounded shape for its clip and its shimmer, so corners match across the layout.
 * Animation is delegated to the shimmer modifier and the ShimmerCircle and ShimmerLine
 * composables. The order of modifiers on each block decides which area is painted.
 */
package ua.com.wl.presentation.screens.history.notifications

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
import androidx.compose.foundation.shape.CircleShape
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
fun NotificationsHistoryScreenShimmer() {
    // This block colour is read once and reused for every bar and circle, while the card colour is
    // read inside the loop.
    val colorShimmerBackground = colorResource(id = R.color.color_background_item_shimmer)
    // A single 10dp shape is shared by card backgrounds, clips and shimmer, so all corners agree.
    val cornerShape = RoundedCornerShape(10.dp)
    // With 16dp of horizontal padding on each side, cards span the width minus 32dp; for example,
    // a 360dp screen gives 328dp cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card count is fixed at four and does not depend on any data.
        repeat(4) {
            // The padding comes before the background, so the 4dp stays outside the painted card
            // and adjacent cards end up 8dp apart.
            Column(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.color_background_card_shimmer),
                        shape = cornerShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding first leaves the margin unpainted. The clip then rounds the rectangular
                // background, and size fixes the bar at 24x14dp. Shimmer comes last so it covers
                // the same rounded box.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .clip(shape = cornerShape)
                        .background(color = colorShimmerBackground, shape = RectangleShape)
                        .size(width = 24.dp, height = 14.dp)
                        .shimmer(shape = cornerShape)
                )
                // Vertical centering lines up the 24dp circle with the 20dp-high bar beside it.
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerCircle(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clip(shape = CircleShape)
                            .background(color = colorShimmerBackground, shape = RectangleShape),
                        size = 24.dp,
                        shape = CircleShape
                    )
                    ShimmerLine(
                        modifier = Modifier
                            .clip(shape = cornerShape)
                            .background(color = colorShimmerBackground, shape = RectangleShape)
                            .size(width = 150.dp, height = 20.dp),
                        shape = cornerShape,
                        isShimmerEnabled = true
                    )
                }
                // fillMaxWidth is applied after the padding, so the bar fills what is left: a
                // 328dp card minus 16dp and 22dp gives a 290dp bar.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 22.dp)
                        .clip(shape = cornerShape)
                        .background(color = colorShimmerBackground, shape = RectangleShape)
                        .fillMaxWidth()
                        .height(14.dp)
                        .shimmer(shape = cornerShape)
                )
                // The 16dp bottom padding gives each card its lower inner margin, matching the
                // 16dp top margin of its first bar.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                        .clip(shape = cornerShape)
                        .background(color = colorShimmerBackground, shape = RectangleShape)
                        .size(width = 150.dp, height = 14.dp)
                        .shimmer(shape = cornerShape)
                )
            }
        }
    }
}
