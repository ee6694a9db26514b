/*
 * Draws a ring split into countSegments equal arcs separated by gaps. The first currentSegment
 * arcs are filled in viewedColor and the remaining ones in notViewedColor. The whole geometry
 * comes from the Canvas width and the stroke width. The ring is inset by half a stroke so the
 * thick line stays inside the bounds.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

@Composable
fun SegmentedCircularProgressBar(
    modifier: Modifier,
    countSegments: Int,
    currentSegment: Int,
    viewedColor: Color = colorResource(R.color.color_thirty),
    notViewedColor: Color = colorResource(R.color.color_branded),
    spacingBetweenSegments: Dp = 2.dp,
    progressWidth: Dp = 2.dp,
) {
    Canvas(modifier = modifier) {
        // A single segment gets no gap, so its arc spans the full 360 degrees.
        val spacing = if (countSegments == 1) 0f else spacingBetweenSegments.toPx()
        // Dividing and then multiplying by countSegments brings the value back to currentSegment
        // as a float. Its integer part decides which segments count as viewed.
        val currentAnimationValue = currentSegment.toFloat() / countSegments * countSegments
        val progressStrokePx = progressWidth.toPx()
        val halfStroke = progressStrokePx / 2
        // For example, 4 segments with a 2px spacing leave 360 - 8 = 352 degrees, which gives each
        // segment an 88 degree sweep.
        val availableArcSpace = 360f - spacing * countSegments
        val singleSegmentSweep = availableArcSpace / countSegments
        // Only the width is read, so the ring's diameter follows the width even on a non-square
        // canvas.
        val radius = (size.width - progressStrokePx) / 2

        for (i in 0 until countSegments) {
            val sweep = if (i < currentAnimationValue.toInt()) singleSegmentSweep else 0f
            val singleSegmentHalfSweep = singleSegmentSweep / 2
            // drawArc measures angles clockwise from 3 o'clock, so -90 is the top. With 88 degree
            // segments and 2px spacing, segment 0 starts at -133 and ends at -45, which centres it
            // just past the top. Segment 1 starts at -43.
            val startingArc = (singleSegmentSweep + spacing) * i + (spacing / 2 + -90f) -
                    singleSegmentHalfSweep
            drawArc(
                color = viewedColor,
                startAngle = startingArc,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset(x = halfStroke, y = halfStroke),
                size = Size(radius * 2, radius * 2),
                style = Stroke(
                    progressStrokePx,
                    cap = StrokeCap.Round
                )
            )

            // Segments from currentSegment onward get a full-sweep arc in notViewedColor, drawn at
            // the same start angle.
            if (currentAnimationValue.toInt() <= i && i < countSegments) {
                drawArc(
                    color = notViewedColor,
                    startAngle = startingArc,
                    sweepAngle = singleSegmentSweep,
                    useCenter = false,
                    topLeft = Offset(x = halfStroke, y = halfStroke),
                    size = Size(radius * 2, radius * 2),
                    style = Stroke(
                        progressStrokePx,
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
