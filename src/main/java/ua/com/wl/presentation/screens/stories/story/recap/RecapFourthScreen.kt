/*
 * Renders the fourth recap page: the user's purchase count with a correctly inflected noun beneath
 * it, or a fallback message when the count is absent. It logs one analytics event when first
 * composed. It draws a light panel with rounded top corners, and a weighted spacer pins a square
 * illustration to the bottom.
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
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.utils.formatNumber

@Composable
fun RecapFourthScreen(
    analytics: Analytics,
    orderQty: Int?
) {
    val textColor = colorResource(id = R.color.color_dark)

    // Keyed on Unit, the effect runs once when the screen enters composition, so recompositions do
    // not log the event again. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        analytics.logRecapFourth()
    }

    val backgroundColor = colorResource(id = R.color.color_background_light)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                shape = RoundedCornerShape(
                    topStart = 14.dp,
                    topEnd = 14.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                color = backgroundColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null count means there is no figure to show, so the title, number and noun are
        // replaced by a single left-aligned message in a larger font.
        if (orderQty != null) {
            Text(
                text = stringResource(id = R.string.STORY_RECAP_FOURTH_SCREEN_TITLE),
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_16_dp, textColor),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 125.dp, end = 16.dp),
                textAlign = TextAlign.Center
            )
            Text(
                text = orderQty.toString().formatNumber(null),
                style = alternatesStyle(FontWeight.ExtraBold, R.dimen.text_size_50_dp, textColor),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                textAlign = TextAlign.Center
            )
            // Picks the noun form from the last digit and the last two digits. 1, 21 and 101 take
            // the singular form, and 2, 3, 4, 22 and 34 take the few form. 11, 12, 13, 14, 0, 5
            // and 25 fall through to the many form, because the teens are excluded from the first
            // two branches.
            val pluralTemplate = when {
                orderQty % 10 == 1 && orderQty % 100 != 11 -> R.string.PURCHASE_COUNT_SINGULAR_TEMPLATE
                orderQty % 10 in 2..4 && orderQty % 100 !in 12..14 -> R.string.PURCHASES_COUNT_FEW_TEMPLATE
                else -> R.string.PURCHASES_COUNT_MANY_TEMPLATE
            }
            Text(
                text = stringResource(id = pluralTemplate),
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_16_dp, textColor),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                textAlign = TextAlign.Center
            )
        } else {
            Text(
                text = stringResource(id = R.string.STORY_RECAP_FOURTH_SCREEN_NO_PURCHASES_DESCRIPTION),
                style = alternatesStyle(FontWeight.Bold, R.dimen.text_size_20_dp, textColor),
                modifier = Modifier
                    .padding(start = 16.dp, top = 125.dp, end = 16.dp),
                textAlign = TextAlign.Start
            )
        }
        // The weighted spacer takes all the height left after the text, pushing the illustration
        // to the bottom of the panel.
        Spacer(modifier = Modifier.weight(1F))
        // The image is decorative and has no content description; the aspect ratio keeps it
        // square.
        Image(
            painter = painterResource(id = R.drawable.ic_recap_fourth_screen),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .aspectRatio(1F /* square shape*/),
        )
    }
}
