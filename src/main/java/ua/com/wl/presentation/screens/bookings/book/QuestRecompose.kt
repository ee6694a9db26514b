/*
 * Composable that forwards the modifier, item and guest count to Quest, in that order.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun QuestRecompose(
    modifier: Modifier,
    item: String,
    guestsCount: String,
) = Quest(
    modifier, item, guestsCount
)
