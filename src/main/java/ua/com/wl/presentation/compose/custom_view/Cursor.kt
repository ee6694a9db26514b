package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A one-dp vertical bar, [height] pixels tall, that blinks by being removed from and added back to the composition.
 */
@Composable
fun Cursor(
    modifier: Modifier,
    color: Color = Color.Black,
    height: Float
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
                .height(with(LocalDensity.current) { height.toDp() })
                .width(1.dp)
                .background(color)
        )
    }
}

/**
 * Flips the cursor's visibility every half second for as long as the caller's coroutine runs.
 */
private suspend fun cursorBlink(isVisible: androidx.compose.runtime.MutableState<Boolean>) {
    while (true) {
        delay(500)
        isVisible.value = !isVisible.value
    }
}
