/*
 * Draws a row of equal-width progress segments: earlier segments are full, the current one fills
 * over duration milliseconds, and later ones stay empty. It calls onFinished when the current fill
 * completes. The caller drives it by advancing currentSegment or toggling flag, which resets the
 * fill, and by toggling paused, which freezes the fill and fades the bar out.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

@Composable
fun SegmentedLinerProgressBar(
    modifier: Modifier,
    trackColor: Color = colorResource(R.color.color_text_grey).copy(alpha = 0.3f),
    color: Color = Color.Transparent,
    duration: Long,
    countSegments: Int,
    currentSegment: Int,
    paused: Boolean,
    flag: Boolean,
    onFinished: () -> Unit
) {
    // Keyed on currentSegment and flag but not on paused, so a pause keeps the partial value and
    // resuming continues from it, while a new segment or a flag flip starts again from 0f.
    val percent = remember(currentSegment, flag) { Animatable(0f) }
    // Example: with duration 5000 and a pause at percent 0.4, resuming animates for the remaining
    // 3000 ms.
    LaunchedEffect(paused, currentSegment, flag) {
        if (!paused) {
            // Animate only the remaining part of the segment
            val restDuration = ((1f - percent.value) * duration).toInt()
            percent.animateTo(
                targetValue = 1f,
                animationSpec = tween(restDuration, 0, FastOutSlowInEasing)
            )
            // Reached only when animateTo completes; pausing, flipping flag or changing currentSegment cancels
            // this coroutine, so onFinished never fires for an interrupted segment.
            onFinished()
        } else {
            // Halts the running animation and leaves the value where it was, so the progress
            // lambdas below keep showing the frozen fill.
            percent.stop()
        }
    }
    // The exit fade waits 200 ms before its 200 ms fade, so a pause hides the bar after about 400
    // ms.
    AnimatedVisibility(
        modifier = modifier,
        visible = !paused,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 200, delayMillis = 0, easing = FastOutSlowInEasing
            )
        ),
        exit = fadeOut(
            animationSpec = TweenSpec(
                durationMillis = 200,
                delay = 200,
                easing = FastOutSlowInEasing
            )
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            repeat(times = countSegments) { index ->
                val segment = index + 1
                LinearProgressIndicator(
                    progress = {
                        when (segment) {
                            // Segments are 1-based, and the exact match is checked first, so the
                            // next branch only covers earlier segments; with countSegments 3 and
                            // currentSegment 2 the fills are 1f, percent.value, 0f.
                            currentSegment -> percent.value
                            in 1..currentSegment -> 1f
                            else -> 0f
                        }
                    },
                    modifier = Modifier
                        .height(4.dp)
                        .weight(weight = 1f),
                    color = color,
                    trackColor = trackColor,
                    strokeCap = StrokeCap.Round,
                    gapSize = Dp.Unspecified,
                    drawStopIndicator = {}
                )
                // Puts a gap between segments but none after the last one.
                if (segment != countSegments) {
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
    }
}
