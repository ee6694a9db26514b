/*
 * Maps a tap position on one axis to a content offset for a given scale, then limits that offset
 * by the viewport and child sizes.
 */
package ua.com.wl.presentation.compose.zoom_helper.utils

import kotlin.math.max
import kotlin.math.min

object ZoomCalculator {

    fun computeOffset(
        scale: Float,
        pos: Float,
        viewPortSize: Int,
        childSize: Int
    ): Float {
        val maxR = viewPortSize.toFloat()
        val rangeAtScale = -max(0f, maxR * scale - maxR)..0f
        // Example: viewport 1000, scale 3, tap at 250 give range -2000..0, mapTo -2500..500, at
        // 0.25 and a result of -250. At scale 1 or below the range is 0..0, so the offset is 0.
        val mapTo = (rangeAtScale.start - (maxR * 0.5f))..(rangeAtScale.endInclusive + (maxR * 0.5f))
        val at = pos / maxR
        // point at fraction `at` of mapTo, counted from its upper end
        val absNeeded = -((mapTo.endInclusive - mapTo.start) * at - mapTo.endInclusive)
        val finalOffset = absNeeded.coerceIn(rangeAtScale.start, rangeAtScale.endInclusive)
        return clampOffset(
            offset = finalOffset,
            scale = scale,
            viewPortSize = viewPortSize,
            childSize = childSize
        )
    }
    
    fun clampOffset(
        offset: Float,
        scale: Float,
        viewPortSize: Int,
        childSize: Int
    ): Float {
        val s = viewPortSize.toFloat()
        val w = s
        val excess = max(0f, childSize * scale - s)
        // maxValue is the lower bound and minValue the upper; a child of 500 at scale 3 in a
        // viewport of 1000 gives -1250..-750.
        val maxValue = ((scale - 1) * (w) + excess) / -2
        val minValue = ((scale - 1) * (w) - excess) / -2
        return min(minValue, max(maxValue, offset))
    }
}
