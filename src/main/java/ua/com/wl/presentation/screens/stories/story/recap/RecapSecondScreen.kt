/*
 * Renders the second page of a recap story: a dark panel with rounded top corners, a header image,
 * then either the accrued bonus totals or a no-accumulation message, and an illustration pinned to
 * the bottom. The caller passes both totals as nullable values. The amounts block appears only
 * when both are non-null, so one missing value also hides the other. An analytics event is logged
 * once when the page first enters composition.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import app.coroutines.parseFloatSafe
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.utils.formatNumber

@Composable
fun RecapSecondScreen(
    analytics: Analytics,
    totalAccruedBonusesInMoney: String?,
    totalAccruedBonuses: Int?
) {
    // Keyed on Unit, so the effect runs once per entry into composition and not on each
    // recomposition; leaving and re-entering the page logs the event again.
    LaunchedEffect(key1 = Unit) {
        analytics.logRecapSecond()
    }
    // Only the top corners are rounded. The same shape clips the header image below, so its top
    // edge follows the rounded panel background.
    val shape = RoundedCornerShape(
        topStart = 14.dp,
        topEnd = 14.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(id = R.color.color_background_dark),
                shape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillBounds stretches the drawable to the full width at a fixed 88 dp height, ignoring
        // the drawable's own aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_recap_screen_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .clip(shape),
            contentScale = ContentScale.FillBounds
        )
        // Both values must be present. If either is null, the else branch shows the single
        // left-aligned no-accumulation text instead of the four centered lines.
        if (totalAccruedBonusesInMoney != null && totalAccruedBonuses != null) {
            Text(
                text = stringResource(R.string.STORY_RECAP_SECOND_SCREEN_TITLE),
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
                    textSize = R.dimen.text_size_16_dp
                ),
                textAlign = TextAlign.Center
            )
            // The money string is parsed to a float and toInt truncates toward zero, so a parsed
            // 1234.99 becomes 1234 before formatNumber and the currency_symbols template;
            // fractions are dropped, never rounded up.
            Text(
                text = stringResource(
                    R.string.currency_symbols,
                    formatNumber(
                        parseFloatSafe(totalAccruedBonusesInMoney).toInt().toString()
                    )
                ),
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
                text = stringResource(R.string.STORY_RECAP_SECOND_SCREEN_DESCRIPTION),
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
            // The bonus count is already an Int, so it goes to formatNumber as its plain string
            // form and the result fills the BONUSES template.
            Text(
                text = stringResource(
                    R.string.BONUSES,
                    formatNumber(
                        totalAccruedBonuses.toString(),
                    )
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                style = alternatesStyle(
                    fontWeight = FontWeight.ExtraBold,
                    textSize = R.dimen.text_size_24_dp
                ),
                textAlign = TextAlign.Center
            )
        } else {
            // Unlike the texts in the other branch, this one has no CenterHorizontally alignment.
            // It sits at the column's Start edge and uses TextAlign.Start with a larger 20 dp
            // size.
            Text(
                text = stringResource(R.string.STORY_RECAP_SECOND_SCREEN_NO_ACCUMULATION_DESCRIPTION),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 37.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                style = alternatesStyle(
                    fontWeight = FontWeight.Bold,
                    textSize = R.dimen.text_size_20_dp
                ),
                textAlign = TextAlign.Start
            )
        }
        // The weighted spacer with fill set to true takes all leftover height, which pushes the
        // illustration to the bottom whichever branch ran above.
        Spacer(modifier = Modifier.weight(1f, true))
        // aspectRatio(1f) keeps the illustration square while it stays centered horizontally.
        Image(
            painter = painterResource(R.drawable.ic_recap_second_screen),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .aspectRatio(1f)
        )
    }
}
