/*
 * Turns raw pointer events into pinch and pan steps and applies each step to a ZoomState. The
 * detector loops over each gesture, filters events through a TouchCondition, passes centroid, pan
 * and zoom to onGesture, and calls onCancelled once the gesture finishes. handlePinchToZoomGesture
 * is the usual step: it clamps the scale and shifts the offset.
 */
package ua.com.wl.presentation.compose.zoom_helper.gesture_handler

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import ua.com.wl.presentation.compose.zoom_helper.ZoomState
import ua.com.wl.presentation.compose.zoom_helper.touch_condition.TouchCondition

/**
 * Scales around the pinch centroid within the zoom range and moves by the pan.
 */
class OnPinchToZoomGestureHandler {
    fun handlePinchToZoomGesture(
        zoomRange: ClosedFloatingPointRange<Float>,
        zoomState: ZoomState,
        onZoomUpdated: (ZoomState) -> Unit,
        centroid: Offset,
        pan: Offset,
        zoom: Float
    ) {
        // For example, scale 4 with zoom 1.5 and a range of 1..5 gives 6, which is clamped to 5.
        val scale = (zoomState.scale * zoom).coerceIn(zoomRange)
        // This is the step actually applied, 5 / 4 = 1.25 in the example, so the offset follows
        // the clamped scale rather than the requested one.
        val appliedZoom = scale / zoomState.scale
        // The content point under the centroid stays under it while the scale changes.
        val offset = (zoomState.offset + centroid) * appliedZoom - centroid - pan
        // With a zero offset, centroid (100, 100), an applied zoom of 2 and no pan, the new offset
        // is (100, 100).
        onZoomUpdated(zoomState.copy(scale = scale, offset = offset))
    }
}

/**
 * Like the foundation transform detector, for the events [onCondition] accepts; [onCancelled]
 * runs when the fingers are lifted.
 */
suspend fun PointerInputScope.detectTransformGestures(
    onCancelled: () -> Unit,
    onCondition: TouchCondition,
    zoomStateProvider: () -> ZoomState,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float) -> Unit
) {
    awaitEachGesture {
        // Starts even on a down that another handler has already consumed.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            // Any change consumed elsewhere ends the gesture at the loop test.
            val canceled = event.changes.any { it.isConsumed }
            // An event the condition rejects is skipped without ending the gesture.
            if (!canceled && onCondition.matches(zoomStateProvider, this@detectTransformGestures, event)) {
                val zoomChange = event.calculateZoom()
                val panChange = event.calculatePan()
                // Events with no zoom and no pan produce no call.
                if (zoomChange != 1f || panChange != Offset.Zero) {
                    onGesture(event.calculateCentroid(useCurrent = false), panChange, zoomChange)
                    // Only changes that moved are consumed, so other handlers see them as already
                    // taken.
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
        // Runs when the fingers lift and when the gesture ends because a change was consumed
        // elsewhere.
        onCancelled()
    }
}
