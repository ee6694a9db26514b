package ua.com.wl.presentation.compose.zoom_helper.gesture_handler

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import ua.com.wl.presentation.compose.zoom_helper.ZoomState
import ua.com.wl.presentation.compose.zoom_helper.cancelled_behavior.KeepWithinBoundsOnCancelledBehavior
import ua.com.wl.presentation.compose.zoom_helper.cancelled_behavior.OnCancelledBehavior
import ua.com.wl.presentation.compose.zoom_helper.touch_condition.AnyTouchCondition
import ua.com.wl.presentation.compose.zoom_helper.touch_condition.TouchCondition

/**
 * This class handles zoom and pan gesture transformations.
 *
 * @property onCancelledBehavior The behavior described for events that can be canceled.
 * @property onCondition Determines suitable conditions for touches.
 */
@Suppress("Unused")
class TransformGestureHandler(
    val onCancelledBehavior: OnCancelledBehavior = KeepWithinBoundsOnCancelledBehavior(),
    val onCondition: TouchCondition = AnyTouchCondition()
) {
    /**
     * One handler per instance. It is shared by every gesture this object detects.
     */
    val pinchToZoomHandler = OnPinchToZoomGestureHandler()

    /**
     * Adds a listener to handle zoom and pan gestures.
     *
     * This function sets up pointer input to detect and handle gestures to adjust the zoom level and pan offset
     * of a target view, and adjusts the scale and offset of the ZoomState based on these gestures.
     *
     * @param coroutineScope The coroutine scope used by the cancelled behavior.
     * @param pointerInputScope The scope to handle pointer inputs.
     * @param transformableState The state to apply transformations to.
     * @param zoomRange The allowed zoom range.
     * @param zoomStateProvider A function that returns the current zoom state.
     * @param onZoomUpdated A callback to handle zoom state updates.
     */
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
        pointerInputScope: PointerInputScope,
        transformableState: TransformableState,
        zoomRange: ClosedFloatingPointRange<Float>,
        zoomStateProvider: () -> ZoomState,
        onZoomUpdated: (ZoomState) -> Unit
    ) {
        // zoomStateProvider is called on each event instead of capturing one state. That way the
        // cancel behavior and each gesture step work from the latest zoom, including changes made
        // by a running animation. Each call to the cancel behavior gets the current state at the
        // moment of cancellation. Every pinch or pan step is checked against zoomRange inside the
        // pinch handler. The result is reported only through onZoomUpdated, so the caller owns the
        // stored state.
        pointerInputScope.detectTransformGestures(
            onCancelled = {
                onCancelledBehavior.invoke(
                    coroutineScope,
                    transformableState,
                    pointerInputScope,
                    zoomStateProvider(),
                    onZoomUpdated
                )
            },
            onCondition = onCondition,
            zoomStateProvider = zoomStateProvider,
            onGesture = { centroid, pan, zoom ->
                pinchToZoomHandler.handlePinchToZoomGesture(
                    zoomRange = zoomRange,
                    zoomState = zoomStateProvider(),
                    onZoomUpdated = onZoomUpdated,
                    centroid = centroid,
                    pan = pan,
                    zoom = zoom
                )
            }
        )
    }
}
