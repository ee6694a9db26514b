/*
 * Connects Compose tap detection to zooming. A double tap switches the scale between the ends of
 * zoomRange and launches a DoubleTapZoom animation in the caller's scope. Single taps reach onTap
 * with a 300 ms debounce. A null doubleTapHandler or onTap leaves that gesture unhandled, long
 * press is never handled, and press does nothing.
 */
package ua.com.wl.presentation.compose.zoom_helper.tap_handler

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.presentation.compose.zoom_helper.ZoomState
import kotlin.ranges.ClosedFloatingPointRange

class TapHandler(
    private val doubleTapHandler: ZoomOnDoubleTapHandler? = ZoomOnDoubleTapHandler(),
    private val onTap: (() -> Unit)? = null
) {

    private val onLongPress: ((pos: Offset) -> Unit)? = null

    private val onPress: suspend PressGestureScope.(Offset) -> Unit = {}

    suspend fun handleTaps(
        scope: CoroutineScope,
        pointerInputScope: PointerInputScope,
        state: TransformableState,
        zoomRange: ClosedFloatingPointRange<Float>,
        zoomStateProvider: () -> ZoomState,
        onZoomUpdated: (ZoomState) -> Unit,
    ) {
        var lastTapTime = 0L
        pointerInputScope.detectTapGestures(
            onDoubleTap = doubleTapHandler?.let { handler ->
                { pos: Offset ->
                    val zoom = zoomStateProvider()
                    // A scale within 0.1 of the top counts as fully zoomed in; with range 1..3, a
                    // scale of 2.95 goes back to 1, while 2.5 goes to 3.
                    val futureScale = if (zoom.scale >= zoomRange.endInclusive - 0.1f) {
                        zoomRange.start
                    } else {
                        zoomRange.endInclusive
                    }
                    // Without a child rectangle no offset can be computed, so the tap is ignored;
                    // the animation is launched so that it does not block the detector.
                    if (zoom.childRect != null) {
                        scope.launch {
                            DoubleTapZoom(
                                pointerInputScope, zoom, handler, state, futureScale, pos, onZoomUpdated
                            ).animate()
                        }
                    }
                }
            },
            onLongPress = onLongPress,
            onPress = onPress,
            onTap = onTap?.let { tapAction ->
                { _: Offset ->
                    val currentTime = System.currentTimeMillis()
                    val diff = currentTime - lastTapTime
                    // lastTapTime starts at 0 for each handleTaps call, so the first tap always
                    // passes; a tap within 300 ms of the last accepted one is dropped and does not
                    // reset the window.
                    if (diff > 300) {
                        lastTapTime = currentTime
                        tapAction()
                    }
                }
            }
        )
    }
}
