/*
 * Draws a warning icon beside a caller-supplied message, both laid out in one row over a rounded,
 * tinted background.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.greySmallStyle

@Composable
fun InfoBlock(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier comes before the background, so any size or padding it sets is
    // included in the shaded area. The TopStart alignment only matters when the caller makes the
    // box larger than the row.
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.color_thirty),
                shape = RoundedCornerShape(6.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes screen readers skip the icon and read only the text.
            // The padding is applied before the size, so the icon slot is 19dp tall and the 16dp
            // icon sits 3dp lower within it.
            Icon(
                painter = painterResource(R.drawable.ic_danger),
                contentDescription = null,
                tint = colorResource(id = R.color.color_text_grey),
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(16.dp)
            )
            // The 8dp start padding is the gap between the icon and the message.
            Text(
                text = text,
                modifier = Modifier.padding(start = 8.dp),
                style = greySmallStyle()
            )
        }
    }
}
