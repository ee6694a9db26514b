package ua.com.wl.presentation.compose.zoom_helper.tap_handler

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec

/**
 * Double tap toggles between the smallest and the largest zoom with [animationSpec].
 */
class ZoomOnDoubleTapHandler(
    val animationSpec: AnimationSpec<Float> = SpringSpec(stiffness = 200f)
)
