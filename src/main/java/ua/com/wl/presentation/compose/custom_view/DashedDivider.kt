/*
 * Dashed dividers drawn on a Canvas: the horizontal one strokes the outline of its whole canvas,
 * and the vertical one draws a single line down the canvas centre. Both convert thickness from dp
 * to pixels inside the draw scope and use dashPathEffect, where intervals alternate on and off
 * lengths in pixels and phase shifts the start of the pattern.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

@Composable
fun HorizontalDashedDivider(
    modifier: Modifier,
    thickness: Dp = 1.5.dp,
    color: Color = colorResource(id = R.color.color_thirty),
    phase: Float = 15f,
    intervals: FloatArray = floatArrayOf(20f, 20f)
) {
    Canvas(modifier = modifier) {
        // With no offset or size given, the stroked rectangle covers the full canvas, so the
        // required modifier's size decides what appears.
        drawRoundRect(
            color = color,
            style = Stroke(
                width = thickness.toPx(),
                pathEffect = PathEffect.dashPathEffect(intervals, phase)
            )
        )
    }
}

@Composable
fun VerticalDashedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.5.dp,
    color: Color = colorResource(id = R.color.color_thirty),
    phase: Float = 0f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
) {
    Canvas(modifier = modifier) {
        // Halving the width centres the line; a 4px-wide canvas puts it at x = 2.
        val x = size.width / 2
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(intervals = intervals, phase = phase)
        )
    }
}
