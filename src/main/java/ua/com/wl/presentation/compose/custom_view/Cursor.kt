package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A one-dp vertical bar that blinks by being removed from and added back to the composition.
 */
@Composable
fun Cursor(
    modifier: Modifier,
    color: Color = Color.Black,
    fraction: Float
) {
    val isVisible = remember { mutableStateOf(true) }
    // The Unit key starts the blink loop once per entry into the composition, and recompositions
    // do not restart it.
    LaunchedEffect(Unit) {
        cursorBlink(isVisible)
    }

    // While hidden nothing is emitted, so the bar takes up no width.
    if (isVisible.value) {
        Box(
            modifier
                .fillMaxHeight(fraction)
                .width(1.dp)
                .background(color)
        )
    }
}
