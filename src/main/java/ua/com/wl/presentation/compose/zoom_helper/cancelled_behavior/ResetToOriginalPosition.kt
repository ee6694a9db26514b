/*
 * Handles a cancelled transform gesture by animating to a new default ZoomState on the given
 * scope. It does this whatever the current scale or offset is.
 */
package ua.com.wl.presentation.compose.zoom_helper.cancelled_behavior

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.presentation.compose.zoom_helper.ZoomState
import ua.com.wl.presentation.compose.zoom_helper.utils.animateZoomBy

class ResetToOriginalPositionOnCancelledBehavior : OnCancelledBehavior {
    override fun invoke(
        scope: CoroutineScope,
        state: TransformableState,
        pointerInputScope: PointerInputScope,
        zoomState: ZoomState,
        onZoomUpdated: (ZoomState) -> Unit
    ) {
        // Animate back to the default (unzoomed) state
        scope.launch {
            // Uses the same spring stiffness of 200 as the keep-within-bounds behavior, and
            // onZoomUpdated is passed to animateZoomBy unchanged.
            state.animateZoomBy(
                previousZoomState = zoomState,
                nextZoomState = ZoomState(),
                zoomAnimationSpec = SpringSpec(stiffness = 200f),
                onZoomUpdated = onZoomUpdated
            )
        }
    }
}
