/*
 * Animates a double-tap zoom. For the given target scale it computes each axis offset with
 * ZoomCalculator from the tap position, the pointer area size and the child rectangle, then passes
 * the current and target states to animateZoomBy, which reports every frame through onZoomUpdated.
 */
package ua.com.wl.presentation.compose.zoom_helper.tap_handler

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import ua.com.wl.presentation.compose.zoom_helper.ZoomState
import ua.com.wl.presentation.compose.zoom_helper.utils.ZoomCalculator
import ua.com.wl.presentation.compose.zoom_helper.utils.animateZoomBy

internal class DoubleTapZoom(
    private val pointerInputScope: PointerInputScope,
    private val zoom: ZoomState,
    private val handler: ZoomOnDoubleTapHandler,
    private val state: TransformableState,
    private val futureScale: Float,
    private val offset: Offset,
    private val onZoomUpdated: (ZoomState) -> Unit
) {

    suspend fun animate() {
        val viewPort = pointerInputScope.size
        // Throws if childRect is null; TapHandler only builds this class after checking that it is
        // non-null.
        val crop = zoom.childRect!!
        // A target scale of zero or less fails here with IllegalArgumentException, before any
        // animation starts.
        require(futureScale > 0f) { "scale value should be greater than 0" }
        val nextZoom = zoom.copy(
            scale = futureScale,
            offset = Offset(
                x = ZoomCalculator.computeOffset(
                    pos = offset.x,
                    scale = futureScale,
                    viewPortSize = viewPort.width,
                    childSize = crop.width.toInt()
                ),
                y = ZoomCalculator.computeOffset(
                    pos = offset.y,
                    scale = futureScale,
                    viewPortSize = viewPort.height,
                    childSize = crop.height.toInt()
                )
            )
        )
        // Suspends until the animation ends, so cancelling the coroutine TapHandler launched stops
        // the zoom midway.
        state.animateZoomBy(
            previousZoomState = zoom,
            nextZoomState = nextZoom,
            zoomAnimationSpec = handler.animationSpec,
            onZoomUpdated = onZoomUpdated
        )
    }
}
