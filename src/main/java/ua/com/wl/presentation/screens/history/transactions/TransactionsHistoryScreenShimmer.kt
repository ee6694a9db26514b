/*
 * Draws the loading placeholder for the transactions history screen: one balance card on top, then
 * three identical transaction cards, all made of grey boxes with a shimmer modifier and no real
 * data or state. TransactionsHistoryBalanceItemShimmer draws one pair of stacked bars, and the
 * screen composable places it twice in the balance card, aligned to opposite sides. Most
 * placeholder boxes use the same modifier order: outer padding first, then clip, background, size,
 * and shimmer given the same shape as the clip.
 */
package ua.com.wl.presentation.screens.history.transactions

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

/**
 * Draws a short 50x20 bar above a wider 100x20 bar. The caller's alignment decides whether the
 * short bar lines up with the left or the right edge of the long one.
 */
@Composable
fun TransactionsHistoryBalanceItemShimmer(
    horizontalAlignment: Alignment.Horizontal,
) {

    // Fill for each bar, read from the color resource on every recomposition.
    val colorBackgroundItemShimmer = colorResource(id = R.color.color_background_item_shimmer)
    val shape = RoundedCornerShape(10.dp)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        // Clip comes before background, so the fill takes the rounded shape; shimmer gets the same
        // shape so its effect matches the bar outline.
        Box(
            modifier = Modifier
                .clip(shape)
                .background(colorBackgroundItemShimmer)
                .size(50.dp, 20.dp)
                .shimmer(shape)
        )
        // Padding sits before clip, so the 8dp gap stays outside the rounded, filled area.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .clip(shape)
                .background(colorBackgroundItemShimmer)
                .size(100.dp, 20.dp)
                .shimmer(shape)
        )
    }
}

/**
 * Stacks the balance card and then three transaction cards in a full-size column aligned to the
 * top start.
 */
@Composable
fun TransactionsHistoryScreenShimmer() {

    val colorBackgroundItemShimmer = colorResource(id = R.color.color_background_item_shimmer)
    val shape10DpAllCorners = RoundedCornerShape(10.dp)
    // Rounds only the top corners, for the header strip that sits flush at the top of the balance
    // card.
    val shape10DpTopCorners = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card's own background uses the all-corner shape, passed straight to background
        // instead of a separate clip; the padding before it keeps the 16dp margins outside the
        // card.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.color_background_card_shimmer), shape10DpAllCorners),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Full-width 34dp header strip; its rounded top corners match the card's top corners.
            Box(
                modifier = Modifier
                    .clip(shape10DpTopCorners)
                    .background(colorBackgroundItemShimmer)
                    .fillMaxWidth()
                    .height(34.dp)
                    .shimmer(shape10DpTopCorners)
            )

            // Holds a left bar pair, a centered circle and a right bar pair.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Start alignment puts the short bar flush with the left edge of its pair.
                TransactionsHistoryBalanceItemShimmer(Alignment.Start)

                // Weight gives this box all the width the two bar pairs leave free, so the
                // centered circle lands midway between them.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // align(Center) overrides the parent's TopStart content alignment for this
                    // child only.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clip(CircleShape)
                            .background(colorBackgroundItemShimmer)
                            .size(48.dp)
                            .shimmer(CircleShape)
                    )
                }

                // End alignment mirrors the left pair, so its short bar sits against the right
                // edge.
                TransactionsHistoryBalanceItemShimmer(Alignment.End)
            }
        }

        // Draws three identical placeholder transaction cards; each repeat reads the card color
        // again.
        repeat(3) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.color_background_card_shimmer), shape10DpAllCorners),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Small 24x14 bar inset 16dp at the card's top-left.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .clip(shape10DpAllCorners)
                        .background(colorBackgroundItemShimmer)
                        .size(24.dp, 14.dp)
                        .shimmer(shape10DpAllCorners)
                )
                // A 24dp circle, a 150dp bar, free space and a 50dp bar, laid out left to right.
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clip(CircleShape)
                            .background(colorBackgroundItemShimmer)
                            .size(24.dp)
                            .shimmer(CircleShape)
                    )
                    Box(
                        modifier = Modifier
                            .clip(shape10DpAllCorners)
                            .background(colorBackgroundItemShimmer)
                            .size(150.dp, 20.dp)
                            .shimmer(shape10DpAllCorners)
                    )
                    // Takes all leftover width in the row, pushing the last bar to the row's end
                    // padding.
                    Spacer(modifier = Modifier.weight(1f))
                    Box(
                        modifier = Modifier
                            .clip(shape10DpAllCorners)
                            .background(colorBackgroundItemShimmer)
                            .size(50.dp, 20.dp)
                            .shimmer(shape10DpAllCorners)
                    )
                }
                // fillMaxWidth comes after padding, so the line spans the card width minus 16dp on
                // the left and 22dp on the right.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 22.dp)
                        .clip(shape10DpAllCorners)
                        .background(colorBackgroundItemShimmer)
                        .fillMaxWidth()
                        .height(14.dp)
                        .shimmer(shape10DpAllCorners)
                )
                // Its bottom padding of 16dp is the only space below the card's content before the
                // card's edge.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                        .clip(shape10DpAllCorners)
                        .background(colorBackgroundItemShimmer)
                        .size(150.dp, 14.dp)
                        .shimmer(shape10DpAllCorners)
                )
            }
        }
    }
}
