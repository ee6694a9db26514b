/*
 * Loading placeholder for the bookings list, which BookingsScreen hands to StateListScreen as its
 * shimmer slot inside a scrollable column.
 */
package ua.com.wl.presentation.screens.bookings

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

@Composable
fun BookingsScreenShimmer() {
    Column(
        Modifier
            .padding(top = 12.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two fixed BookShimmer rows use the same 16dp horizontal and 4dp vertical padding as the
        // BookingItem rows, so the placeholder lines up with the real list.
        repeat(2) {
            BookShimmer(
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            )
        }
    }
}
