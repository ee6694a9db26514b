/*
 * Provides three modifiers that paint a border behind an element's content with drawBehind. Each
 * reads LocalDensity inside composed to turn its Dp widths and radii into pixels. It then
 * remembers a DrawScope lambda keyed on those pixel values and colors, so the lambda is rebuilt
 * only when one of them changes. The lambda reads the draw size on every pass, so the border
 * follows the element's measured bounds. One modifier draws straight edges; the other two draw an
 * outline with rounded bottom or top corners, and the top one can also fill its shape.
 */
package ua.com.wl.presentation.compose.utils

import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Draws up to four straight edges chosen by the side flags below; with the values set here, only
 * the left and right edges are drawn.
 */
@Stable
fun Modifier.border(
    strokeWidth: Dp,
    color: Color,
): Modifier = composed {
    val isBottomLine = false
    val isLeftLine = true
    val isTopLine = false
    val isRightLine = true

    // composed is needed because LocalDensity can only be read during composition; for example,
    // 2.dp at density 2.0 becomes 4 px.
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val onDraw =
        remember(strokeWidthPx, isLeftLine, color, isRightLine, isTopLine, isBottomLine) {
            { scope: DrawScope ->
                val width = scope.size.width
                val height = scope.size.height
                // Vertical lines end half a stroke above the bottom; with height 100 and a 4 px
                // stroke, strokeHalf is 2, so they stop at y = 98.
                val strokeHalf = strokeWidthPx / 2

                if (isLeftLine) {
                    // The stroke is centered on x = 0, so half of its width falls outside the
                    // element's left edge.
                    scope.drawLine(
                        color = color,
                        start = Offset(0f, 0f),
                        end = Offset(0f, height - strokeHalf),
                        strokeWidth = strokeWidthPx,
                    )
                }
                if (isTopLine) {
                    scope.drawLine(
                        color = color,
                        start = Offset(0f, 0f),
                        end = Offset(width, 0f),
                        strokeWidth = strokeWidthPx,
                    )
                }
                if (isRightLine) {
                    scope.drawLine(
                        color = color,
                        start = Offset(width, 0f),
                        end = Offset(width, height - strokeHalf),
                        strokeWidth = strokeWidthPx,
                    )
                }

                // The bottom edge is raised by strokeHalf to the y where the side lines end.
                if (isBottomLine) {
                    scope.drawLine(
                        color = color,
                        start = Offset(0f, height - strokeHalf),
                        end = Offset(width, height - strokeHalf),
                        strokeWidth = strokeWidthPx,
                    )
                }
            }
        }
    // drawBehind paints before the content, so the content draws over these lines.
    drawBehind(onDraw)
}

/**
 * Draws the left, bottom and right edges with rounded bottom corners and leaves the top open;
 * straight segments stop cornerRadius short of each corner, and quarter arcs join them.
 */
@Stable
fun Modifier.semiBorderBottom(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
) = composed {
    val density = LocalDensity.current

    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val cornerRadius = with(density) { cornerRadiusDp.toPx() }

    val onDraw =
        remember(color, cornerRadius, strokeWidthPx) {
            { scope: DrawScope ->
                val width = scope.size.width
                val height = scope.size.height
                // With width 100, height 40 and radius 8, this line runs from y = 0 to 32, and the
                // next arc's box spans (0, 24) to (16, 40).
                scope.drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, height - cornerRadius),
                    strokeWidth = strokeWidthPx
                )
                // Angles run clockwise from the positive x axis in y-down space, so 90 to 180
                // degrees is the lower-left quarter, from (r, height) to (0, height - r).
                scope.drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, height - cornerRadius * 2),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                // Spans x = r to width - r, which is 8 to 92 in the example above.
                scope.drawLine(
                    color = color,
                    start = Offset(cornerRadius, height),
                    end = Offset(width - cornerRadius, height),
                    strokeWidth = strokeWidthPx
                )
                // 0 to 90 degrees is the lower-right quarter, joining (width, height - r) to
                // (width - r, height).
                scope.drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(
                        (width - cornerRadius * 2),
                        (height - cornerRadius * 2)
                    ),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                scope.drawLine(
                    color = color,
                    start = Offset(width, 0f),
                    end = Offset(width, height - cornerRadius),
                    strokeWidth = strokeWidthPx
                )
            }
        }
    drawBehind(onDraw)
}

/**
 * Mirrors semiBorderBottom with rounded top corners and an open bottom, and fills the same shape
 * when fillColor is non-null.
 */
@Stable
fun Modifier.semiBorderTop(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
    fillColor: Color?,
) = composed {
    val density = LocalDensity.current

    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val cornerRadius = with(density) { cornerRadiusDp.toPx() }
    val onDraw =
        remember(color, cornerRadius, strokeWidthPx, fillColor) {
            { scope: DrawScope ->
                val width = scope.size.width
                val height = scope.size.height
                scope.drawLine(
                    color = color,
                    start = Offset(0f, height),
                    end = Offset(0f, cornerRadius),
                    strokeWidth = strokeWidthPx
                )
                // 180 to 270 degrees is the upper-left quarter of an oval anchored at the origin,
                // running from (0, r) to (r, 0).
                scope.drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                scope.drawLine(
                    color = color,
                    start = Offset(cornerRadius, 0f),
                    end = Offset(width - cornerRadius, 0f),
                    strokeWidth = strokeWidthPx
                )
                // 270 to 360 degrees is the upper-right quarter, from (width - r, 0) to (width,
                // r).
                scope.drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(width - cornerRadius * 2, 0f),
                    size = Size(cornerRadius * 2, cornerRadius * 2),
                    style = Stroke(width = strokeWidthPx),
                )
                scope.drawLine(
                    color = color,
                    start = Offset(width, height),
                    end = Offset(width, cornerRadius),
                    strokeWidth = strokeWidthPx
                )
                // A null fillColor leaves the interior unpainted.
                if (fillColor != null) {
                    val path = Path()
                    val rect = Rect(
                        offset = Offset(0f, 0f),
                        size = Size(width, height)
                    )
                    val topCornerRadius = CornerRadius(cornerRadius, cornerRadius)
                    // Only the top corners are rounded, with the same radius as the arcs, so the
                    // fill's outline matches the stroke's path.
                    path.addRoundRect(
                        RoundRect(
                            rect = rect,
                            topLeft = topCornerRadius,
                            topRight = topCornerRadius,
                            bottomRight = CornerRadius.Zero,
                            bottomLeft = CornerRadius.Zero
                        )
                    )
                    // The fill is drawn after the outline in the same scope, so it covers the
                    // inner half of each centered stroke.
                    scope.drawPath(path = path, color = fillColor)
                }
            }
        }
    drawBehind(onDraw)
}
