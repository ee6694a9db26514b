/*
 * Two Shape outlines built from paths. Each traces the rectangle clockwise and replaces two
 * corners with quarter-circle arcs centred on the corners themselves, so each cut bends into the
 * shape. Angles follow Compose arcTo, in degrees with 0 at 3 o'clock and positive clockwise, so
 * the negative sweeps run counterclockwise.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rectangle whose two bottom corners are cut inwards by quarter circles of [radius], so two cards
 * stacked on each other look like a torn ticket.
 */
class ConcaveBottomCorner(private val radius: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The radius is converted to pixels with the density passed in, so the cuts scale with the
        // screen.
        val r = with(density) { radius.toPx() }
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height - r)
            // The circle is centred on the bottom-right corner and runs from (w, h - r) to (w - r,
            // h); with w 100, h 50 and r 8, that is (100, 42) to (92, 50).
            arcTo(Rect(size.width - r, size.height - r, size.width + r, size.height + r), 270f, -90f, false)
            lineTo(r, size.height)
            // The same cut around the bottom-left corner, from (r, h) to (0, h - r).
            arcTo(Rect(-r, size.height - r, r, size.height + r), 0f, -90f, false)
            close()
        }
        return Outline.Generic(path)
    }
}

/**
 * A rectangle whose two top corners are cut inwards by quarter circles of [radius].
 */
class ConcaveTopCorner(private val radius: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val r = with(density) { radius.toPx() }
        val path = Path().apply {
            moveTo(0f, r)
            // Around the top-left corner, from (0, r) to (r, 0).
            arcTo(Rect(-r, -r, r, r), 90f, -90f, false)
            lineTo(size.width - r, 0f)
            // Around the top-right corner, from (w - r, 0) to (w, r).
            arcTo(Rect(size.width - r, -r, size.width + r, r), 180f, -90f, false)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        return Outline.Generic(path)
    }
}
