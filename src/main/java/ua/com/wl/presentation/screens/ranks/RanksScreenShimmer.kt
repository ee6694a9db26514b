/*
 * Draws a loading skeleton for a ranks screen: grey rounded bars and circles, each with the
 * shimmer modifier applied. The layout mimics a header card, a row of three rank icons, a title
 * bar and a two-by-two grid of criteria cards. RanksScreenShimmer is the entry point and builds
 * the icon row from RankIconShimmer and the grid from RankCriteriaShimmer. Both helpers take the
 * caller's modifier, so the parent sets their size or weight, and every piece uses the same two
 * shimmer color resources.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
fun RankCriteriaShimmer(modifier: Modifier) {
    val txtColor = colorResource(R.color.color_background_item_shimmer)
    val mainShape = RoundedCornerShape(10.dp)
    Column(
        modifier = modifier
            .padding(2.dp)
            .background(
                colorResource(R.color.color_background_card_shimmer),
                RoundedCornerShape(10.dp)
            )
            .height(82.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Clip comes before background so the fill is cut to the rounded shape, and the same shape
        // is handed to shimmer.
        Box(
            Modifier
                .clip(mainShape)
                .background(txtColor)
                .size(50.dp, 14.dp)
                .shimmer(mainShape)
        )
        // The top padding sits before clip, so the 9dp gap stays outside the grey bar; 14 + 9 + 14
        // = 37dp of bars sit centered in the 82dp card.
        Box(
            Modifier
                .padding(top = 9.dp)
                .clip(mainShape)
                .background(txtColor)
                .size(100.dp, 14.dp)
                .shimmer(mainShape)
        )
    }
}

@Composable
fun RankIconShimmer(modifier: Modifier) {
    val mainShape = CircleShape
    Box(
        modifier
            .clip(mainShape)
            .background(colorResource(R.color.color_background_item_shimmer))
            .shimmer(mainShape)
    )
}

@Composable
fun RanksScreenShimmer() {
    val txtColor = colorResource(R.color.color_background_item_shimmer)
    val mainShape = RoundedCornerShape(10.dp)
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(R.color.color_background_card_shimmer),
                    mainShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding before clip insets the bar 16dp from the card's corner rather than shrinking
            // the grey area.
            Box(
                Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .clip(mainShape)
                    .background(txtColor)
                    .size(50.dp, 14.dp)
                    .shimmer(mainShape)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    Modifier
                        .clip(mainShape)
                        .background(txtColor)
                        .size(150.dp, 18.dp)
                        .shimmer(mainShape)
                )
                // The weighted Spacer takes all leftover width, pushing the second bar to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    Modifier
                        .clip(mainShape)
                        .background(txtColor)
                        .size(50.dp, 14.dp)
                        .shimmer(mainShape)
                )
            }
        }
        // The 160dp height fits the middle icon exactly: 10dp top padding plus its 150dp circle.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(160.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // The offset only shifts drawing, not layout, so the side icons move 16dp outward from
            // the middle one while the centered row still measures 120 + 150 + 120 = 390dp.
            RankIconShimmer(Modifier.size(120.dp).offset(-(16.dp)))
            // Padding comes before size, so the 150dp circle is drawn 10dp lower than the side
            // icons.
            RankIconShimmer(Modifier.padding(top = 10.dp).size(150.dp))
            RankIconShimmer(Modifier.size(120.dp).offset(16.dp))
        }
        Box(
            Modifier
                .padding(top = 16.dp, bottom = 14.dp)
                .clip(mainShape)
                .background(txtColor)
                .size(150.dp, 20.dp)
                .shimmer(mainShape)
        )
        // Builds two rows of two criteria cards; weight 1f on each card splits the width left
        // after the 14dp side padding into equal halves.
        repeat(2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
            ) {
                repeat(2) {
                    RankCriteriaShimmer(Modifier.weight(1f))
                }
            }

        }
    }
}
