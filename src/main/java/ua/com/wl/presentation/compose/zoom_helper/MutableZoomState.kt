/*
 * One observable ZoomState is shared by the tap handler and the transform handler. Each reads it
 * through a provider lambda and writes it back through onZoomUpdated, so a composable that reads
 * state recomposes after either kind of gesture. Both helpers are suspending extensions that run
 * inside a pointer input scope.
 */
package ua.com.wl.presentation.compose.zoom_helper

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import ua.com.wl.presentation.compose.zoom_helper.gesture_handler.TransformGestureHandler
import ua.com.wl.presentation.compose.zoom_helper.tap_handler.TapHandler

/**
 * Holder of the zoom state a zoomable element reads and gestures write.
 */
class MutableZoomState(initialState: ZoomState) {
    /**
     * This is Compose snapshot state, so reads during composition track its changes.
     */
    val state = mutableStateOf(initialState)
}

/**
 * Runs the tap handler, if any, against the shared zoom state.
 */
internal suspend fun PointerInputScope.handleZoomTaps(
    tapHandler: TapHandler?,
    coroutineScope: CoroutineScope,
    transformableState: TransformableState,
    zoomRange: ClosedFloatingPointRange<Float>,
    zoomState: MutableZoomState,
) {
    // With no tap handler, this returns at once and taps are not handled.
    tapHandler?.handleTaps(
        scope = coroutineScope,
        pointerInputScope = this,
        state = transformableState,
        zoomRange = zoomRange,
        zoomStateProvider = { zoomState.state.value },
        onZoomUpdated = { zoomState.state.value = it },
    )
}

/**
 * Runs the pinch and pan handler against the shared zoom state.
 */
internal suspend fun PointerInputScope.handleZoomGestures(
    transformGestureHandler: TransformGestureHandler,
    coroutineScope: CoroutineScope,
    transformableState: TransformableState,
    zoomRange: ClosedFloatingPointRange<Float>,
    zoomState: MutableZoomState,
) {
    // The provider reads the state anew on each call, so a gesture sees zoom changes that taps
    // made in between.
    transformGestureHandler(
        coroutineScope = coroutineScope,
        pointerInputScope = this,
        transformableState = transformableState,
        zoomRange = zoomRange,
        zoomStateProvider = { zoomState.state.value },
        onZoomUpdated = { zoomState.state.value = it },
    )
}
