/*
 * Modifier extension that makes an element clickable with no ripple or other indication while
 * enabled, and sets the bottom-sheet flag to true on click.
 */
package ua.com.wl.presentation.screens.bookings.book

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Suppress("FunctionName")
fun Modifier.noRippleClickable(
    enabled: Boolean,
    bookBottomSheetDialog: MutableState<Boolean>
) = composed {
    // Remembered inside composed, so each modified element keeps one interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = {
                bookBottomSheetDialog.value = true
            }
        )
    )
}
