/*
 * Draws a row of round page dots, painting the dot at selectedIndex in selectedColor and the rest
 * in unSelectedColor. The colours arrive as resource ids and are resolved for each dot with
 * colorResource.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    totalDots: Int = 0,
    selectedIndex: Int = 0,
    selectedColor: Int = R.color.color_branded,
    unSelectedColor: Int = R.color.color_thirty,
    dotSize: Dp = 4.dp,
    spaceBetweenDots: Dp = 4.dp
) {

    LazyRow(
        modifier = modifier.wrapContentWidth().wrapContentHeight()
    ) {
        // Emits one item per dot, so totalDots = 0 draws nothing, and a selectedIndex outside 0
        // until totalDots leaves every dot unselected.
        items(totalDots) { index ->
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .background(
                        color = colorResource(if (index == selectedIndex) selectedColor else unSelectedColor),
                        shape = CircleShape
                    )
            )

            // Spacers go only between dots, so three dots with the defaults take 3 × 4dp + 2 × 4dp
            // = 20dp.
            if (index != (totalDots - 1)) {
                Spacer(modifier = Modifier.width(spaceBetweenDots))

            }
        }
    }
}
