/*
 * Sets the test a pointer event must pass to count toward a zoom gesture, given the zoom state and
 * the input scope. AnyTouchCondition passes every event and looks at none of its arguments.
 */
package ua.com.wl.presentation.compose.zoom_helper.touch_condition

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import ua.com.wl.presentation.compose.zoom_helper.ZoomState

/**
 * Decides whether a pointer event takes part in the zoom gesture.
 */
interface TouchCondition {
    /**
     * The zoom state comes as a provider, so an implementation reads it when the event arrives
     * rather than when the condition was built.
     */
    fun matches(
        zoomStateProvider: () -> ZoomState,
        pointerInputScope: PointerInputScope,
        event: PointerEvent
    ): Boolean
}

/**
 * Every touch takes part in the gesture.
 */
class AnyTouchCondition : TouchCondition {
    override fun matches(
        zoomStateProvider: () -> ZoomState,
        pointerInputScope: PointerInputScope,
        event: PointerEvent
    ): Boolean = true
}
