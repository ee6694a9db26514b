/*
 * Draws a loading placeholder for the booking screen: a BookShimmer with an empty trailing lambda,
 * inside a padded, full-width column that scrolls vertically.
 */
package ua.com.wl.presentation.screens.bookings.booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.com.wl.presentation.screens.bookings.BookShimmer

@Composable
fun BookingScreenShimmer() {
    // The vertical scroll keeps a placeholder taller than the screen reachable, and the remembered
    // state keeps its position across recompositions.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BookShimmer(Modifier) { }
    }
}
