/*
 * Renders the first recap story page: an illustration, a one-line title built from the name, the
 * name with an exclamation mark, and a description, on a branded background with rounded top
 * corners. The caller owns the headline font size. Both large lines draw at textSize and report
 * overflow through changeFontSize, so if the caller passes the new value back, they shrink step by
 * step across recompositions. The analytics event fires when the page first enters composition.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ua.wl.lviv_croissants.R

import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.presentation.compose.utils.toSp

@Composable
fun RecapFirstScreen(
    name: String,
    analytics: Analytics,
    textSize: TextUnit,
    changeFontSize: (TextUnit) -> Unit,
) {
    // The floor comes from a dimension converted to sp. TextUnit comparison requires both sides to
    // share a unit type, so textSize must also be in sp.
    val minTextSize = dimensionResource(R.dimen.text_size_30_dp).toSp()

    // The constant key makes this run once per entry into composition, not again on recomposition.
    LaunchedEffect(key1 = Unit) {
        analytics.logRecapFirst()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(R.color.color_branded_light),
                shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image has a square aspect ratio and no content description, so accessibility
        // services skip it.
        Image(
            modifier = Modifier
                .padding(top = 48.dp)
                .aspectRatio(1f),
            painter = painterResource(R.drawable.ic_recap_first_screen),
            contentDescription = null,
        )

        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            // Shrinks the font by 1sp while the text overflows, down to the minimum size
            onTextLayout = remember(textSize, minTextSize, changeFontSize) {
                { result: TextLayoutResult ->
                    if (result.hasVisualOverflow && textSize > minTextSize) {
                        // Example: at 40sp with overflow, this requests 39sp. The remember keys
                        // rebuild the lambda so the next layout compares 39sp, not the stale 40sp.
                        changeFontSize((textSize.value - 1f).sp)
                    }
                }
            },
            text = stringResource(R.string.STORY_RECAP_FIRST_SCREEN_TITLE, name),
            style = alternatesStyle(FontWeight.ExtraBold, R.dimen.text_size_50_dp),
            fontSize = textSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // This line shares textSize with the title, so overflow in either shrinks both and keeps
        // them the same size.
        Text(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            onTextLayout = remember(textSize, minTextSize, changeFontSize) {
                { result: TextLayoutResult ->
                    if (result.hasVisualOverflow && textSize > minTextSize) {
                        // The check is strictly greater-than with a fixed 1sp step, so the last
                        // step can land up to 1sp below the floor, e.g. 30.5sp becomes 29.5sp.
                        changeFontSize((textSize.value - 1f).sp)
                    }
                }
            },
            text = "${name}!",
            style = alternatesStyle(FontWeight.ExtraBold, R.dimen.text_size_50_dp),
            fontSize = textSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The description ignores textSize and sets no line limit, so it wraps freely at its fixed
        // style size.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.STORY_RECAP_FIRST_SCREEN_DESCRIPTION),
            style = alternatesStyle(FontWeight.Medium, R.dimen.text_size_16_dp),
            textAlign = TextAlign.Center,
        )
    }
}
