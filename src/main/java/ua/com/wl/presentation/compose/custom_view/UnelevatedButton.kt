/*
 * Draws a full-width, rounded Material3 button with an optional leading icon and a centred label.
 * Colours, padding and text style have resource-based defaults that callers can replace. The
 * enabled flag sets the container colour and, when disableTextColor is given, the label colour.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.text_style.roboto
import ua.com.wl.presentation.compose.utils.toSp

/**
 * letterSpacing comes from the same dimension as fontSize, at 1.1 times its size: if
 * text_size_medium resolves to 14 sp, the spacing is 15.4 sp.
 */
@Composable
fun UnelevatedButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    enabled: Boolean,
    painter: Painter? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.color_branded),
        disabledContainerColor = colorResource(id = R.color.color_button_disable_grey),
    ),
    text: String,
    disableTextColor: Color? = null,
    textStyle: TextStyle = TextStyle(
        color = colorResource(R.color.color_text_secondary),
        fontSize = dimensionResource(id = R.dimen.text_size_medium).toSp(),
        fontWeight = FontWeight.Normal,
        fontFamily = roboto,
        letterSpacing =
        dimensionResource(id = R.dimen.text_size_medium).toSp() * 1.1
    ),
    onClick: () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the button always spans the
    // available width. RoundedCornerShape(10) takes a percentage, so a 48 dp tall button gets a
    // 4.8 dp corner radius.
    Button(
        modifier = modifier.fillMaxWidth(),
        contentPadding = contentPadding,
        colors = colors,
        onClick = { onClick() },
        enabled = enabled,
        shape = RoundedCornerShape(10)
    ) {
        // The icon appears only when painter is non-null, and its tint stays the same whether or
        // not the button is enabled.
        painter?.let {
            Icon(
                painter, contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = colorResource(id = R.color.color_text_secondary)
            )
        }
        // The explicit colour replaces textStyle.color only when the button is disabled and
        // disableTextColor is set. For example, enabled=false with no disableTextColor keeps
        // textStyle.color.
        Text(
            text = text,
            color = if (!enabled && disableTextColor != null) disableTextColor else textStyle.color,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}
