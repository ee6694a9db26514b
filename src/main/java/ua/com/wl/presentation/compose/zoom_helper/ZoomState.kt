/*
 * Immutable snapshot of the zoom scale, the pan offset and the measured content bounds, once
 * known.
 */
package ua.com.wl.presentation.compose.zoom_helper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

data class ZoomState(
    val scale: Float = 1f,
    val offset: Offset = Offset.Zero,
    val childRect: Rect? = null,
)
