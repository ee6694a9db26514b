/*
 * Draws a close icon centred on a circle filled with the primary background colour and tints the
 * icon with the primary text colour. The caller's modifier sets the circle's size, position and
 * any click handling, while size applies only to the icon, so the circle shows as a ring only when
 * it is larger.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.ua.wl.lviv_croissants.R

@Composable
fun CloseButton(modifier: Modifier, size: Dp) {
    Box(
        modifier = modifier.background(
            color = colorResource(id = R.color.color_background_primary),
            shape = CircleShape
        )
    ) {
        // contentDescription is null, so accessibility services announce no label for this icon.
        Icon(
            modifier = Modifier.size(size = size).align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_nav_close),
            contentDescription = null,
            tint = colorResource(id = R.color.color_text_primary)
        )
    }
}
