/*
 * Composable that forwards its arguments to BookingDataItem by name, so the different parameter
 * order here cannot swap the icon and color ids.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BookingDataItemRecompose(
    modifier: Modifier,
    @DrawableRes icon: Int,
    data: String,
    @ColorRes dataColor: Int,
) = BookingDataItem(icon = icon, dataColor = dataColor, modifier = modifier, data = data)
