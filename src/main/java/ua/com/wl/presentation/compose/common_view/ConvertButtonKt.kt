/*
 * Draws a round toggle button: a pale branded circle that calls onClick with no ripple, holding a
 * white convertor icon on a solid branded disc. When expanded changes, the icon turns half a turn,
 * animated by animateFloatAsState with the timing from tweenSpec, so flipping expanded
 * mid-animation heads to the new target from the current angle.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.noRippleClickable
import ua.com.wl.presentation.compose.utils.tweenSpec

@Composable
fun ConvertButton(
    modifier: Modifier,
    iconModifier: Modifier,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // Read through the delegate, so each animation frame recomposes with the updated angle.
    val angle: Float by animateFloatAsState(
        targetValue = if (expanded) 180F else 0F,
        animationSpec = tweenSpec(),
        label = "rotationAngle"
    )
    val colorBranded = colorResource(id = R.color.color_branded)
    Box(
        modifier = modifier
            .background(
                color = colorBranded.copy(alpha = 0.2F),
                shape = CircleShape
            )
            .noRippleClickable(onClick = onClick)
    ) {
        // drawBehind comes before rotate, so the disc is not rotated and only the icon turns. Its
        // radius is minDimension, so a 24dp square icon gets a 48dp wide disc that reaches past
        // the icon's own bounds.
        Icon(
            modifier = iconModifier
                .align(Alignment.Center)
                .drawBehind { drawCircle(color = colorBranded, radius = size.minDimension) }
                .rotate(degrees = angle),
            painter = painterResource(id = R.drawable.ic_convertor),
            contentDescription = null,
            tint = Color.White
        )
    }
}
