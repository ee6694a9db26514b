/*
 * Animator update listener that copies each animated Int into OverlapLayout's height for
 * TOP/BOTTOM gravity, or its width for START/END. It resizes the overlap frame to the same size
 * and records the current play time on the layout.
 */
package app.nav.animation

import android.animation.ValueAnimator
import android.view.Gravity
import app.coroutines.updateHeight
import app.coroutines.updateWidth
import ua.com.wl.presentation.views.custom.overlap_layout.OverlapLayout

internal class OverlapAnimatorListener(@JvmField val overlapLayout: OverlapLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Gravity is matched exactly, so combined flags or any other value throw on the first
        // frame. The animated value must be an Int, or the cast fails.
        when (overlapLayout.overlapGravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                overlapLayout.animatedHeight = animation.animatedValue as Int
                overlapLayout.overlapFrameLayout.updateHeight(overlapLayout.animatedHeight)
            }
            Gravity.START, Gravity.END -> {
                overlapLayout.animatedWidth = animation.animatedValue as Int
                overlapLayout.overlapFrameLayout.updateWidth(overlapLayout.animatedWidth)
            }
            else -> throw IllegalArgumentException("Unsupported gravity")
        }

        overlapLayout.animationPlayTime = animation.currentPlayTime
    }
}
