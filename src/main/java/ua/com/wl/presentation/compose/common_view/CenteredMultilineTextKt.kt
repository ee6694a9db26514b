/*
 * Shows text inside a row whose height comes from the style's line height times textsSize, plus a
 * fixed margin, and centres the text vertically in that row. Because textsSize sets the box height
 * while maxLines caps the lines drawn, the two can differ, and text longer than maxLines ends in
 * an ellipsis.
 */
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
    // Extra height in dp, added once for the whole box, not per line.
    val lineSpacing = 5
    val density = LocalDensity.current
    // style.lineHeight must be in sp, since toPx on a TextUnit accepts only sp.
    val lineHeightPx = density.run { style.lineHeight.toPx() }
    // Height: lineHeight times textsSize converted to dp, plus 5dp, e.g. 20px lines at density 2
    // and 2 lines gives 25dp.
    val calculatedHeight = density.run { (lineHeightPx * textsSize).toDp() + lineSpacing.dp }
    Row(
        modifier = modifier.height(calculatedHeight),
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
