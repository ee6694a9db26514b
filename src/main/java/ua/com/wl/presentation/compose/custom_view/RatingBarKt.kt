/*
 * Draws a row of tappable icons for choosing a whole-number rating. RatingBar owns the selected
 * value and draws one RattingItem for each position from 1 to maxRating, passing the current value
 * down. Each item compares its own position with that value to choose the filled or empty icon,
 * and reports its position back when tapped.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

@Composable
fun RatingBar(
    modifier: Modifier,
    itemModifier: Modifier = Modifier,
    enabled: Boolean = true,
    maxRating: Int = 5,
    initialRating: Int = 0,
    size: Dp = 32.dp,
    @DrawableRes filledIcon: Int = R.drawable.ic_star_filled,
    @DrawableRes emptyIcon: Int = R.drawable.ic_star_empty,
    onClear: (() -> Unit)? = null,
    onRatingChanged: ((rating: Int) -> Unit)? = null
) {
    // Keyed on initialRating, so a new value from the caller replaces the state and drops the
    // user's choice.
    val rating = remember(initialRating) { mutableIntStateOf(initialRating) }

    // The effect also runs on first composition, so onRatingChanged gets initialRating once before
    // any tap.
    LaunchedEffect(rating.intValue) {
        onRatingChanged?.invoke(rating.intValue)
    }

    // If maxRating is zero or less, the range is empty and the row has no items.
    Row(
        modifier = modifier
    ) {
        (1..maxRating).forEach { index ->
            RattingItem(
                modifier = itemModifier,
                enabled = enabled,
                rating = index,
                currentRating = rating.intValue,
                size = size,
                filledIcon = filledIcon,
                emptyIcon = emptyIcon,
                onClick = {
                    if (it == rating.intValue) {
                        // Tapping the already selected star calls onClear and leaves the stored
                        // rating as it is.
                        onClear?.invoke()
                    } else {
                        // Changing the value recomposes the row and restarts the effect above.
                        rating.intValue = it
                    }
                }
            )
        }
    }
}

@Composable
fun RattingItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    rating: Int,
    currentRating: Int,
    size: Dp,
    @DrawableRes filledIcon: Int,
    @DrawableRes emptyIcon: Int,
    onClick: ((rating: Int) -> Unit)? = null
) {
    // With currentRating 3, items 1 to 3 are filled and items 4 and 5 are empty; with
    // currentRating 0, all are empty.
    val filled = remember(currentRating) { mutableStateOf(rating <= currentRating) }

    Row(
        // Clickable without a ripple indication
        modifier = modifier.composed {
            // Runs inside composed, so each item remembers its own interaction source.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = {
                    onClick?.invoke(rating)
                }
            )
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = if (filled.value) {
                    filledIcon
                } else {
                    emptyIcon
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(size)
        )
    }
}
