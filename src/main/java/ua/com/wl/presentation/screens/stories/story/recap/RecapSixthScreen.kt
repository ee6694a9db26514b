/*
 * Renders one full-size recap story page on a light background with rounded top corners, and logs
 * an analytics event once when the page appears. When both the most visited weekday and hour are
 * present, it shows a centred title, the weekday's short name, a description and the hour. If
 * either is missing, it shows a single left-aligned fallback text instead. In both cases a spacer
 * pushes a square illustration to the bottom.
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
import ua.com.wl.dlp.data.api.responses.embedded.recap.MostVisitedWeekday
import ua.com.wl.presentation.compose.text_style.alternatesStyle

@Composable
fun RecapSixthScreen(
    analytics: Analytics,
    mostVisitedWeekday: MostVisitedWeekday?,
    mostVisitedHour: String?
) {
    // Resolved once per composition and passed to every text style, so the four labels and the
    // fallback share one dark colour.
    val textColor = colorResource(id = R.color.color_dark)
    // Keyed on Unit, the effect starts once when this page enters composition and is not
    // relaunched by recomposition. It runs again only if the page leaves composition and comes
    // back.
    LaunchedEffect(key1 = Unit) { analytics.logRecapSixth() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.color_background_light),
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
        // Both values are required together: a weekday with a null hour, or the reverse, falls to
        // the fallback branch. Inside this branch the smart cast lets both be used as non-null.
        if (mostVisitedWeekday != null && mostVisitedHour != null) {
            Text(
                text = stringResource(id = R.string.STORY_RECAP_SIXTH_SCREEN_TITLE),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 125.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_16_dp, textColor)

            )
            // The large figure is whatever getShortName returns for the weekday value, set at 50
            // dp as the page's main number.
            Text(
                text = getShortName(mostVisitedWeekday),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.ExtraBold, R.dimen.text_size_50_dp, textColor)
            )
            Text(
                text = stringResource(id = R.string.STORY_RECAP_SIXTH_SCREEN_DESCRIPTION),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 40.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_16_dp, textColor)

            )
            // The hour string is shown exactly as received, with no formatting here.
            Text(
                text = mostVisitedHour,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = alternatesStyle(FontWeight.ExtraBold, R.dimen.text_size_24_dp, textColor)
            )
        } else {
            // Keeps the title's 125 dp top offset so the text starts at the same height, but is
            // left-aligned and larger at 20 dp.
            Text(
                text = stringResource(id = R.string.STORY_RECAP_SIXTH_SCREEN_NO_PURCHASES_DESCRIPTION),
                modifier = Modifier
                    .padding(start = 16.dp, top = 125.dp, end = 16.dp),
                textAlign = TextAlign.Start,
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_20_dp, textColor)
            )
        }

        // Weight 1 takes all height left in the column, so the image sits at the bottom whichever
        // branch ran.
        Spacer(modifier = Modifier.weight(1f))

        // Decorative, hence no content description; aspectRatio(1f) keeps it square.
        Image(
            painter = painterResource(id = R.drawable.ic_recap_sixth_screen),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .aspectRatio(1f),
        )
    }
}
