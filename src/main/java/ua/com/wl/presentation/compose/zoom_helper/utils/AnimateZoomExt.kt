/*
 * Animates a fraction from 0 to 1 with the given spec inside the state's transform block. On each
 * frame it interpolates scale and offsets between two zoom states and passes the result to
 * onZoomUpdated. Fields other than scale and offset keep the values from previousZoomState.
 */
package ua.com.wl.presentation.compose.zoom_helper.utils

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.lerp
import ua.com.wl.presentation.compose.zoom_helper.ZoomState

suspend fun TransformableState.animateZoomBy(
    previousZoomState: ZoomState,
    nextZoomState: ZoomState,
    zoomAnimationSpec: AnimationSpec<Float>,
    onZoomUpdated: (ZoomState) -> Unit
) {
    var currentZoom = previousZoomState
    transform {
        // Offsets move toward the negated target offsets, so a target x of -250 ends at 250. For
        // scale, going from 1 to 3 at fraction 0.5 gives 2.
        AnimationState(0.0f).animateTo(
            targetValue = 1.0f,
            animationSpec = zoomAnimationSpec,
            block = {
                val s = lerp(
                    start = previousZoomState.scale,
                    stop = nextZoomState.scale,
                    fraction = value
                )
                currentZoom = currentZoom.copy(
                    scale = s,
                    offset = Offset(
                        x = lerp(
                            start = previousZoomState.offset.x,
                            stop = -nextZoomState.offset.x,
                            fraction = value
                        ),
                        y = lerp(
                            start = previousZoomState.offset.y,
                            stop = -nextZoomState.offset.y,
                            fraction = value
                        )
                    )
                )
                onZoomUpdated(currentZoom)
            }
        )
    }
}
