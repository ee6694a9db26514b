/*
 * Draws a drawable resource as a decorative image, centered on a tile with an 8 dp rounded
 * color_thirty background; the caller's modifier sets the tile's size and placement.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R

@Composable
fun ShopChainSocialMedia(modifier: Modifier, @DrawableRes drawable: Int) {
    // The background is applied after the caller's modifier, so any padding passed in sits outside
    // the colored tile.
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.color_thirty),
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the box's TopStart content alignment for this child; only
        // vertical padding is applied, so the image's width follows the painter's intrinsic size
        // unless the tile constrains it.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = 8.dp), painter = painterResource(id = drawable),
            contentDescription = null
        )
    }
}
