/*
 * Makes any composable zoomable by drawing it through a graphics layer driven by the ZoomState
 * inside a MutableZoomState. A transformable state turns zoom and pan deltas into a new ZoomState
 * and is shared with two pointer-input blocks, which pass taps and transform gestures to the given
 * handlers. Zoomed or panned content is raised above its siblings. The content's rectangle in its
 * parent is measured once and stored in the state.
 */
package ua.com.wl.presentation.compose.zoom_helper

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.zIndex
import ua.com.wl.presentation.compose.zoom_helper.gesture_handler.TransformGestureHandler
import ua.com.wl.presentation.compose.zoom_helper.tap_handler.TapHandler

/**
 * This modifier makes the content zoomable.
 *
 * @param zoomState The [MutableZoomState] instance, similar to [rememberZoomState]()
 * @param tapHandler The [TapHandler] instance to handle the tap event
 */
fun Modifier.zoomable(
    zoomState: MutableZoomState,
    tapHandler: TapHandler?,
    transformGestureHandler: TransformGestureHandler = TransformGestureHandler(),
): Modifier {
    // The scale bounds are only handed to the tap and gesture handlers; the transform callback
    // below multiplies the scale without applying them.
    val zoomRange: ClosedFloatingPointRange<Float> = 0.8f..5f

    return composed {

        // This scope is tied to the composition, so work the handlers launch in it is cancelled
        // when the element leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Read once per composition; the transform callback and the bounds measurement both copy
        // this snapshot rather than reading the state again.
        val currentState = zoomState.state.value

        // Listen for the gestures
        val transformableState =
            rememberTransformableState { zoomChange, panChange, _ ->
                // Update the zoom state with the new zoom and pan values
                zoomState.state.value =
                    currentState.copy(
                        scale = currentState.scale * zoomChange,
                        offset = currentState.offset.plus(panChange),
                    )
            }

        // Compute the zoom and z-index based on the current state of the zoom state holder
        val zoomEnabled: Boolean =
            !(currentState.scale == 1f && currentState.offset == Offset.Zero)
        // Zoom counts as enabled unless the scale is exactly 1 and the offset is exactly zero; any
        // pan or zoom then draws this element above its siblings.
        val zIndex: Float = if (zoomEnabled) 1f else 0f

        // With the origin at the top-left and the translation negated, scale 2 and offset (100,
        // 50) draw a content point (x, y) at (2x − 100, 2y − 50).
        then(
            Modifier
                .graphicsLayer(
                    scaleX = currentState.scale,
                    scaleY = currentState.scale,
                    translationX = -currentState.offset.x,
                    translationY = -currentState.offset.y,
                    transformOrigin = TransformOrigin(0f, 0f),
                )
                .zIndex(zIndex)
                .pointerInput(Unit) { // Handle tap gestures
                    // Because the key is Unit, this block is not restarted on recomposition, so
                    // the handler keeps the arguments from the first composition.
                    handleZoomTaps(
                        tapHandler = tapHandler,
                        coroutineScope = coroutineScope,
                        transformableState = transformableState,
                        zoomRange = zoomRange,
                        zoomState = zoomState,
                    )
                }
                .pointerInput(Unit) { // Handle zoom gestures
                    handleZoomGestures(
                        transformGestureHandler = transformGestureHandler,
                        coroutineScope = coroutineScope,
                        transformableState = transformableState,
                        zoomRange = zoomRange,
                        zoomState = zoomState,
                    )
                }
                .then(
                    if (currentState.childRect == null) {
                        // Attached only while the bounds are unknown; once childRect is stored,
                        // later compositions skip measuring.
                        Modifier.onGloballyPositioned { coordinates ->
                            // get the size of the content and get the LayoutCoordinates of the parent
                            val size = coordinates.size
                            val parent = coordinates.parentLayoutCoordinates
                            // Without a parent, the content is assumed to sit at the origin.
                            val positionInParent =
                                parent?.localPositionOf(coordinates, Offset.Zero) ?: Offset.Zero

                            // For example, content at (10, 20) with size 100×50 gives Rect(10, 20,
                            // 110, 70).
                            val contentRect =
                                Rect(
                                    left = positionInParent.x,
                                    top = positionInParent.y,
                                    right = positionInParent.x + size.width,
                                    bottom = positionInParent.y + size.height,
                                )
                            // Copying the snapshot keeps the scale and offset that were read at
                            // composition and only fills in the bounds.
                            zoomState.state.value = currentState.copy(childRect = contentRect)
                        }
                    } else {
                        Modifier
                    },
                ),
        )
    }
}
