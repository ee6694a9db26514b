/*
 * Draws a rounded counter control that holds no state: the caller passes the displayed text and
 * the increment and decrement callbacks, and redraws with new values. When isActive is true it
 * shows a minus icon, the text and a plus icon. When it is false it shows only the plus icon.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.presentation.compose.text_style.primaryRegularStyle
import ua.com.wl.presentation.compose.utils.noRippleClickable

/**
 * Every parameter has a default, so a bare call shows "0" in the active layout with icons that do
 * nothing when tapped.
 */
@Composable
fun CounterButton(
    text: String = "0",
    isActive: Boolean = true,
    incCounter: (() -> Unit)? = null,
    decCounter: (() -> Unit)? = null,
) {
    // The background colour depends on isActive: color_thirty when active, color_branded when not.
    // The 30dp corner radius gives a pill shape.
    Row(
        modifier = Modifier.background(
            color = colorResource(id = if (isActive) R.color.color_thirty else R.color.color_branded),
            shape = RoundedCornerShape(30.dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When inactive, both the minus icon and the text are skipped, so the row shrinks to the
        // plus icon alone.
        if (isActive){
            // The 16dp icon plus 8dp padding on each side gives a 32dp tap target. If decCounter
            // is null, a tap does nothing.
            Icon(
                painter = painterResource(id = R.drawable.ic_minus),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(16.dp)
                    .noRippleClickable { decCounter?.invoke() },
                tint = colorResource(id = R.color.color_text_primary),
            )

            // The text is shown exactly as passed in, with no parsing or range check, so the
            // caller formats the count.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .wrapContentWidth(),
                style = primaryRegularStyle(),
                textAlign = TextAlign.Center,
            )
        }

        // The plus icon stays clickable in both states. Only its tint changes, to
        // color_text_secondary when inactive.
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(16.dp)
                .noRippleClickable { incCounter?.invoke() },
            tint = colorResource(id = if (isActive) R.color.color_text_primary else R.color.color_text_secondary),
        )

    }
}
