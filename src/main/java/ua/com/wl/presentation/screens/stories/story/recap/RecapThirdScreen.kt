/*
 * Renders one full-size recap story page on a dark background with rounded top corners, and logs
 * an analytics event once when the page appears. With a total of bonuses spent in money, it shows
 * a centred title, the amount as a large currency figure and a description. With a null total, it
 * shows a single left-aligned fallback text. A spacer then pushes a square illustration to the
 * bottom.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.analytics.Analytics
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.utils.formatNumber

@Composable
fun RecapThirdScreen(
    analytics: Analytics,
    totalSpentBonusesInMoney: String?
) {
    // Keyed on Unit, so the event is logged when the page enters composition and not again on
    // recomposition; it fires again only if the page is removed and recomposed.
    LaunchedEffect(key1 = Unit) { analytics.logRecapThird() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.color_background_dark),
                shape = RoundedCornerShape(
                    topStart = 14.dp,
                    topEnd = 14.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only null selects the fallback. A non-null string of any content takes this branch and
        // goes through the conversion below, and the smart cast lets it be used as non-null there.
        if (totalSpentBonusesInMoney != null) {
            Text(
                text = stringResource(id = R.string.STORY_RECAP_THIRD_SCREEN_TITLE),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 125.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_16_dp)
            )
            // The amount is parsed to a float, truncated toward zero by toInt, turned back to text
            // and passed to formatNumber, whose result fills the currency_symbols string. For
            // example, "123.75" becomes 123.75f, then 123, then "123" before formatting, so any
            // fraction is dropped rather than rounded.
            Text(
                text = stringResource(
                    R.string.currency_symbols,
                    formatNumber(totalSpentBonusesInMoney.parseFloatSafe().toInt().toString(), null)
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.ExtraBold, R.dimen.text_size_50_dp)
            )
            Text(
                text = stringResource(id = R.string.STORY_RECAP_THIRD_SCREEN_DESCRIPTION),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_16_dp)
            )
        } else {
            // Keeps the title's 125 dp top offset so both branches start at the same height, but
            // is left-aligned and set at 20 dp.
            Text(
                text = stringResource(id = R.string.STORY_RECAP_THIRD_SCREEN_SAVE_DESCRIPTION),
                modifier = Modifier
                    .padding(start = 16.dp, top = 125.dp, end = 16.dp),
                textAlign = TextAlign.Start,
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_20_dp)
            )
        }

        // Weight 1 fills the height left in the column, pushing the image to the bottom in either
        // branch.
        Spacer(modifier = Modifier.weight(1f))

        // Decorative, hence no content description; aspectRatio(1f) keeps it square.
        Image(
            painter = painterResource(id = R.drawable.ic_recap_third_screen),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .aspectRatio(1f),
        )
    }
}
