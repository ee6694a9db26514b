/*
 * Draws a placeholder layout: a column of six boxes, each clipped to a shape, filled with one
 * colour and passed through the shimmer modifier with that same shape. The names suggest an image,
 * a title, two text lines and two buttons. Each box's modifier chain runs padding, then clip,
 * background, sizing and shimmer. That order keeps the spacing outside the painted area.
 */
package ua.com.wl.presentation.screens.order.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.shimmer

@Composable
fun OrderRateScreenShimmer(){

    // One colour resource fills every box, so all placeholders share a single tone.
    val color = colorResource(id = R.color.color_background_item_shimmer)

    // CircleShape rounds corners by half the shorter side, so on the full-width, 200dp-tall image
    // box it gives a pill shape rather than a circle.
    val imageShape = CircleShape

    val otherShape = RoundedCornerShape(10.dp)

    val imageModifier = Modifier
        .clip(imageShape)
        .background(color = color)
        .fillMaxWidth()
        .height(200.dp)
        .shimmer(imageShape)

    // Padding comes before clip and background, so the 16dp top gap stays unpainted and only the
    // 223 by 20dp bar is filled.
    val titleModifier = Modifier
        .padding(top = 16.dp)
        .clip(otherShape)
        .background(color = color)
        .size(
            width = 223.dp,
            height = 20.dp)
        .shimmer(otherShape)

    val textModifier = Modifier
        .padding(top = 16.dp)
        .clip(otherShape)
        .background(color = color)
        .size(
            width = 113.dp,
            height = 14.dp)
        .shimmer(otherShape)

    val labelModifier = Modifier
        .padding(top = 16.dp)
        .clip(otherShape)
        .background(color = color)
        .size(
            width = 67.dp,
            height = 14.dp)
        .shimmer(otherShape)

    val buttonModifier = Modifier
        .padding(top = 16.dp)
        .clip(otherShape)
        .background(color = color)
        .fillMaxWidth()
        .width(64.dp)
        .shimmer(otherShape)

    val buttonClosModifier = Modifier
        .padding(top = 24.dp)
        .clip(otherShape)
        .background(color = color)
        .fillMaxWidth()
        .width(46.dp)
        .shimmer(otherShape)

    // Start alignment lines up the fixed-width bars on the left edge inside the 16dp inset.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = imageModifier
        )
        Box(
            modifier = titleModifier
        )
        Box(
            modifier = textModifier
        )
        Box(
            modifier = labelModifier
        )
        Box(
            modifier = buttonModifier
        )
        Box(
            modifier = buttonClosModifier
        )
    }
}
