/*
 * Draws a static placeholder layout for the offer screen that stands in for the real content while
 * it loads. A scrollable outer column holds one rounded card whose children are grey blocks of
 * fixed sizes, each given the item colour and passed to the project's shimmer modifier with the
 * same shape it is clipped to. Every block applies padding before clip and background, so the
 * coloured area stays inside the padding.
 */
package ua.com.wl.presentation.screens.offer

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
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun OfferScreenShimmer() {
    // Read once and reused by every placeholder block, so they all share one colour resource.
    val backgroundItemShimmer = colorResource(id = R.color.color_background_item_shimmer)
    val shape = RoundedCornerShape(10.dp)
    // Only the top corners are rounded, so the top block matches the card's upper edge while its
    // lower edge stays square.
    val topShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    // Padding comes before verticalScroll, so the scroll viewport is inset by 16dp on all sides
    // instead of the content scrolling under the margin.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card background uses the same 10dp shape as the blocks, so the top block's rounded
        // corners line up with the card's corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.color_background_card_shimmer),
                    shape = shape
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Full-width 250dp-tall block at the top of the card, with no padding so it reaches
            // the card edges.
            Box(
                modifier = Modifier
                    .clip(topShape)
                    .background(backgroundItemShimmer)
                    .fillMaxWidth()
                    .height(250.dp)
                    .shimmer(topShape)
            )
            // Only this 250x20dp line is centred; the other blocks keep the column's Start
            // alignment.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .clip(shape)
                    .background(backgroundItemShimmer)
                    .size(250.dp , 20.dp)
                    .shimmer(shape)
            )
            // Bottom padding of 16dp separates this short line from the divider below it.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 16.dp)
                    .clip(shape)
                    .background(backgroundItemShimmer)
                    .size(100.dp , 20.dp)
                    .shimmer(shape)
            )
            // A 1dp rule inset 16dp on each side, drawn in the separator colour rather than
            // shimmered.
            Divider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(id = R.color.color_separator_small)
            )
            // 16dp padding on all sides puts space both after the divider and before the
            // full-width line below.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(shape)
                    .background(backgroundItemShimmer)
                    .size(50.dp , 14.dp)
                    .shimmer(shape)
            )
            // Only horizontal padding is applied, so this line sits directly under the small
            // label's bottom padding.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(shape)
                    .background(backgroundItemShimmer)
                    .fillMaxWidth()
                    .height(14.dp)
                    .shimmer(shape)
            )
            // The 16dp bottom padding gives the card its lower margin under the last line.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
                    .clip(shape)
                    .background(backgroundItemShimmer)
                    .size(130.dp , 14.dp)
                    .shimmer(shape)
            )

        }
    }
}
