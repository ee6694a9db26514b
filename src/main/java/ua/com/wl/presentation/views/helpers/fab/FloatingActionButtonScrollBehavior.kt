/*
 * Hides a floating action button while content scrolls down and restores it on upward scrolls. It
 * joins only vertical nested scrolls, then on each scroll step reads the consumed vertical
 * distance to pick a direction and animates translationY.
 */
package ua.com.wl.presentation.views.helpers.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

// Slides the button out below the screen while scrolling down and brings it back when scrolling up.
class FloatingActionButtonScrollBehavior(
    context: Context,
    attributeSet: AttributeSet
) : FloatingActionButton.Behavior(context, attributeSet) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View, target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // An exact match is needed, so a scroll with both axes set is not tracked and
        // onNestedScroll is not called for it.
        return axes == View.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout, child, target,
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed
        )
        when {
            // Positive consumed distance means the content moved down; zero leaves the button
            // where it is.
            dyConsumed > 0 -> {
                // The offset adds the margin so the button clears the bottom edge. For example, a
                // height of 56 plus a margin of 16 translates it by 72.
                val bottomMargin = (child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
                child.animate()
                    .translationY((child.height + bottomMargin).toFloat())
                    .setInterpolator(LinearInterpolator())
                    .start()
            }
            dyConsumed < 0 -> {
                // Zero puts the button back at its laid-out position.
                child.animate()
                    .translationY(0F)
                    .setInterpolator(LinearInterpolator())
                    .start()
            }
        }
    }
}
