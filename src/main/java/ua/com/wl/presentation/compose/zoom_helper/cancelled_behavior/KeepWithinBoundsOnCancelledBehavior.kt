/*
 * Handles a cancelled transform gesture by checking whether the offset lies within the range the
 * scaled content can cover. If it does not, it animates to a clamped offset on the given scope and
 * leaves the scale unchanged.
 */
package ua.com.wl.presentation.compose.zoom_helper.cancelled_behavior

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.presentation.compose.zoom_helper.ZoomState
import ua.com.wl.presentation.compose.zoom_helper.utils.ZoomCalculator
import ua.com.wl.presentation.compose.zoom_helper.utils.animateZoomBy

class KeepWithinBoundsOnCancelledBehavior : OnCancelledBehavior {
    override fun invoke(
        scope: CoroutineScope,
        state: TransformableState,
        pointerInputScope: PointerInputScope,
        zoomState: ZoomState,
        onZoomUpdated: (ZoomState) -> Unit
    ) {
        // This is the extra width the scaled content has over the input area. For example, width
        // 1000 at scale 2 gives 1000. At scale 1 or below it is 0, so any nonzero offset counts as
        // out of bounds.
        val maxX = (pointerInputScope.size.width * zoomState.scale - pointerInputScope.size.width)
            .coerceAtLeast(0f)
        val maxY = (pointerInputScope.size.height * zoomState.scale - pointerInputScope.size.height)
            .coerceAtLeast(0f)

        // An offset is valid only when it lies from 0 up to maxX or maxY on each axis.
        val isWithinBounds = zoomState.offset.x >= 0 && zoomState.offset.x <= maxX &&
                zoomState.offset.y >= 0 && zoomState.offset.y <= maxY

        // Without a child rect there is no child size to clamp against, so an out-of-bounds state
        // stays as it is.
        if (!isWithinBounds && zoomState.childRect != null) {
            scope.launch {
                // The offset is negated before clamping, and the child size is truncated to Int.
                val newOffsetX =
                    ZoomCalculator.clampOffset(
                        -zoomState.offset.x,
                        zoomState.scale,
                        pointerInputScope.size.width,
                        zoomState.childRect.width.toInt()
                    )
                val newOffsetY =
                    ZoomCalculator.clampOffset(
                        -zoomState.offset.y,
                        zoomState.scale,
                        pointerInputScope.size.height,
                        zoomState.childRect.height.toInt()
                    )

                // copy keeps the scale and child rect, so only the offset differs between the two
                // states.
                val newZoomState = zoomState.copy(
                    offset = Offset(
                        x = newOffsetX,
                        y = newOffsetY
                    )
                )

                state.animateZoomBy(
                    previousZoomState = zoomState,
                    nextZoomState = newZoomState,
                    zoomAnimationSpec = SpringSpec(stiffness = 200f),
                    onZoomUpdated = onZoomUpdated
                )
            }
        }
    }
}
