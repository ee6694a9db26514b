/*
 * Draws a one-line heading that puts a small tinted icon before a text label from a string
 * resource. Both come in as resource ids. The label is normalised so that it always ends in a
 * single colon.
 */
package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.primaryRegularStyle

@Composable
fun RubricTitle(
    modifier: Modifier = Modifier,
    drawable: Int,
    string: Int
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(id = drawable),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            tint = colorResource(id = R.color.color_text_primary)
        )

        // Every colon is stripped and one is added at the end, so "Address" and "Address:" both
        // show "Address:"; a colon in the middle is lost too.
        Text(
            text = stringResource(string)
                .replace(
                    oldValue = ":",
                    newValue = ""
                ) + ":",
            style = primaryRegularStyle(
                fontWeight = FontWeight.Normal
            )
        )

    }

}
