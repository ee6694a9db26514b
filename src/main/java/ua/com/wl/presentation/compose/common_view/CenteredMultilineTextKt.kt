package ua.com.wl.presentation.compose.common_view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun CenteredMultilineText(
    modifier: Modifier,
    style: TextStyle,
    textsSize: Int,
    maxLines: Int,
    text: String
) {
    val lineSpacing = 5
    val density = LocalDensity.current
    // toPx throws if lineHeight is unspecified, so the style must set a concrete lineHeight in sp
    // or em.
    val lineHeightPx = density.run { style.lineHeight.toPx() }
    // Height in pixels: lineHeight times textsSize plus 5, e.g. 20px lines, 2 lines gives 45. The
    // pixel value is then used as dp, so on densities above 1 the row is taller than the text.
    val calculatedHeight = density.run { lineHeightPx * textsSize + lineSpacing }
    Row(
        modifier = modifier.height(calculatedHeight.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style
        )
    }
}
