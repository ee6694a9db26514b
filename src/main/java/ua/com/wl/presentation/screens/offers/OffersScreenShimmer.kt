/*
 * Draws a placeholder list for the offers screen while the real list loads. It stacks countItems
 * copies of OfferItemShimmer in a vertically scrolling column that starts 12dp below the top.
 */
package ua.com.wl.presentation.screens.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.com.wl.presentation.compose.common_view.OfferItemShimmer

@Composable
fun OffersScreenShimmer(countItems : Int = 4) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The default of 4 gives four placeholders, and a zero or negative count draws none.
        repeat(countItems) {
            // Each item has 4dp vertical padding, so neighbouring items end up 8dp apart, and each
            // is inset 16dp from the sides.
            OfferItemShimmer(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}
