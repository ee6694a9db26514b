package ua.com.wl.presentation.compose.zoom_helper.touch_condition

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import ua.com.wl.presentation.compose.zoom_helper.ZoomState

/**
 * Matches multi-touch events regardless of the current zoom.
 */
class OnDoubleTouchCondition : TouchCondition {

    override fun matches(
        zoomStateProvider: () -> ZoomState,
        pointerInputScope: PointerInputScope,
        event: PointerEvent
    ): Boolean = event.changes.size > 1 // match when there are two or more fingers on the screen
}
