/*
 * Strategy for the moment a transform gesture ends. It receives the final zoom state and the
 * gesture scopes, and reports any new zoom through onZoomUpdated.
 */
package ua.com.wl.presentation.compose.zoom_helper.cancelled_behavior

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import ua.com.wl.presentation.compose.zoom_helper.ZoomState

/**
 * What happens to the zoom when a transform gesture ends or is cancelled.
 */
interface OnCancelledBehavior {
    /**
     * Not a suspend function, so any work that needs to suspend has to be launched in scope.
     */
    fun invoke(
        scope: CoroutineScope,
        state: TransformableState,
        pointerInputScope: PointerInputScope,
        zoomState: ZoomState,
        onZoomUpdated: (ZoomState) -> Unit
    )
}
