/*
 * Builds text styles from dimension resources, and the two presets differ only in weight and size
 * resource. The line height is 1.1 times the size, so a 16 sp size gives a 17.6 sp line height.
 */
package ua.com.wl.presentation.compose.text_style

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ua.wl.lviv_croissants.R
import ua.com.wl.presentation.compose.utils.toSp

/**
 * Primary-coloured Roboto of the given weight and size, line height 1.1 times the size.
 */
@Composable
fun textStyleOf(
    fontWeight: FontWeight,
    @DimenRes textSize: Int
): TextStyle = TextStyle(
    color = colorResource(R.color.color_text_primary),
    fontSize = dimensionResource(textSize).toSp(),
    fontWeight = fontWeight,
    fontFamily = roboto,
    lineHeight = dimensionResource(textSize).toSp() * 1.1
)

/**
 * Medium weight at the large text size.
 */
@Composable
fun subtitleTextStyle(): TextStyle = textStyleOf(FontWeight.Medium, R.dimen.text_size_large)

/**
 * Normal weight at the regular text size.
 */
@Composable
fun bodyTextStyle(): TextStyle = textStyleOf(FontWeight.Normal, R.dimen.text_size_regular)
