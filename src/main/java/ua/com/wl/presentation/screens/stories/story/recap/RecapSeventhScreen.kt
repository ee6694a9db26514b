/*
 * Renders the seventh recap page: the same rounded dark panel and stretched header image as the
 * second page, then a title, a large percentage value, a description and a bottom illustration.
 * The percentage arrives as a nullable string and goes through formatPercentage with no null
 * branch here. The column sits inside a Box, so StoryUtils, composed after it, is drawn over the
 * page content. An analytics event is logged once when the page enters composition.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.analytics.Analytics
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.presentation.screens.stories.story.StoryUtils

@Composable
fun RecapSeventhScreen(
    analytics: Analytics,
    accruedBonusesInBusinessPercent: String?
) {
    // Keyed on Unit, so logging happens once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        analytics.logRecapSeventh()
    }
    // Rounds only the top corners. The same shape also clips the header image so it matches the
    // panel edge.
    val shape = RoundedCornerShape(
        topStart = 14.dp,
        topEnd = 14.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    // A Box is used instead of a bare Column so that a second child can be layered over the
    // column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(id = R.color.color_background_dark),
                shape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillBounds stretches the header drawable to the full width at a fixed 88 dp height.
            Image(
                painter = painterResource(id = R.drawable.ic_recap_screen_top),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .clip(shape),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = stringResource(R.string.STORY_RECAP_YOU_ARE_IN_TOP_TITLE),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 37.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                style = alternatesStyle(
                    fontWeight = FontWeight.Bold,
                    textSize = R.dimen.text_size_16_dp,
                ),
                textAlign = TextAlign.Center
            )
            // The nullable string is called without a safe-call operator, so formatPercentage must
            // be an extension on a nullable receiver. Null is handled inside that extension rather
            // than by a branch here, unlike the both-present check on the second page.
            Text(
                text = accruedBonusesInBusinessPercent.formatPercentage(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                style = alternatesStyle(
                    fontWeight = FontWeight.ExtraBold,
                    textSize = R.dimen.text_size_50_dp
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.STORY_RECAP_SEVENTH_SCREEN_DESCRIPTION),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                style = alternatesStyle(
                    fontWeight = FontWeight.Bold,
                    textSize = R.dimen.text_size_16_dp
                ),
                textAlign = TextAlign.Center
            )
            // The weighted spacer absorbs all remaining height and pushes the illustration to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f, true))
            // aspectRatio(10f / 12f) makes the image taller than wide, for example 300 dp wide
            // gives 360 dp tall. FillBounds stretches the drawable to exactly that box.
            Image(
                painter = painterResource(R.drawable.ic_recap_seventh_screen),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .aspectRatio(10f / 12f),
                contentScale = ContentScale.FillBounds
            )
        }
        // Composed after the Column inside the Box, so it is drawn on top of the page content at
        // the Box's TopStart alignment.
        StoryUtils()
    }
}
