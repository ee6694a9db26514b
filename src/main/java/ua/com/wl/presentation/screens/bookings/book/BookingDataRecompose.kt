/*
 * Composable that passes the modifier and shop straight to BookingData, with nothing else.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.wl.dlp.data.db.entities.shop.Shop

@Composable
fun BookingDataRecompose(modifier: Modifier, shop: Shop) {
    BookingData(modifier, shop)
}
