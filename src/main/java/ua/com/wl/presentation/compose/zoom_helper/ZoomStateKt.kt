/*
 * Creates a MutableZoomState from the default ZoomState (scale 1, zero offset, no bounds) and
 * keeps the same instance across recompositions.
 */
package ua.com.wl.presentation.compose.zoom_helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberZoomState(): MutableZoomState {
    val initialState = ZoomState()
    return remember {
        mutableStateOf(MutableZoomState(initialState))
    }.value
}
