/*
 * Draws a progress ring on a Canvas: a full track circle with a round-capped arc on top, whose
 * sweep follows an animated value. The target is clamped to 0..100 and fed to an Animatable, which
 * either animates or jumps to each new target. The optional label shows the clamped target, not
 * the animated value.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

/**
 * Ring filled clockwise from 12 o'clock by percentage (0..100; progress is the same value under the
 * name the ranks screen gives it), over a track ring. With animate the fill grows from 0; with
 * showPercentage the whole percent is written in the middle.
 */
@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    percentage: Float = 0f,
    progress: Float? = null,
    animate: Boolean = false,
    showPercentage: Boolean = false,
    txtSizeSp: TextStyle = TextStyle.Default,
    color: Color = colorResource(R.color.color_branded),
    trackColor: Color = colorResource(R.color.color_thirty),
    strokeWidth: Dp = 4.dp,
) {
    // progress, when given, overrides percentage; with clamping, 150 draws a full ring and -5
    // draws an empty one.
    val target = (progress ?: percentage).coerceIn(0f, 100f)
    // Created once. With animate it starts at 0, so the first target grows from empty; otherwise
    // it starts already at the target.
    val animated = remember { Animatable(if (animate) 0f else target) }
    // Reruns for each new target; with animate, a change from 40 to 70 sweeps over one second from
    // wherever the value currently is.
    LaunchedEffect(target) {
        if (animate) animated.animateTo(target, tween(durationMillis = 1000)) else animated.snapTo(target)
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val strokePx = strokeWidth.toPx()
            // The stroke is centred on the path, so shrinking the diameter by the stroke width
            // keeps it inside: a 100 px box with an 8 px stroke gives a 92 px circle starting at 4
            // px.
            val diameter = size.minDimension - strokePx
            val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
            drawArc(
                color = trackColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = Size(diameter, diameter),
                style = Stroke(strokePx)
            )
            // A start of -90 degrees is 12 o'clock; a value of 25 sweeps 90 degrees, to 3 o'clock.
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = 360f * animated.value / 100f,
                useCenter = false,
                topLeft = topLeft,
                size = Size(diameter, diameter),
                style = Stroke(strokePx, cap = StrokeCap.Round)
            )
        }
        if (showPercentage) {
            // toInt truncates, so 66.9 shows as "66%".
            Text(text = "${target.toInt()}%", style = txtSizeSp)
        }
    }
}
