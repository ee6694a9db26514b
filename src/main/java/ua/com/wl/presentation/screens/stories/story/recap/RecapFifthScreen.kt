/*
 * Builds one slide of the story recap about referred friends, in Jetpack Compose. It logs the
 * recap analytics event once, draws a cropped header image, and then picks one of two blocks: the
 * friend count, with an optional reward amount, or a message for users with no referrals. A
 * weighted spacer pushes the closing illustration to the bottom of the full-height column. The
 * screen keeps no state, and its two nullable parameters choose every branch it shows.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import ua.com.wl.core.extensions.parseFloatSafe
import ua.com.wl.presentation.compose.text_style.alternatesStyle
import ua.com.wl.utils.formatNumber

/**
 * The friend-count block appears only when referralQty is non-null, so a count of zero still shows
 * the count block rather than the no-friends message.
 */
@Composable
fun RecapFifthScreen(
    analytics: Analytics,
    referralQty: Int?,
    referrerBonusesRewardInMoney: String?
) {
    // The background and the header image share this shape, so their rounded top corners line up
    // while the bottom corners stay square.
    val shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
    // Keyed on Unit, the effect runs only when the composable enters composition, not on
    // recomposition, so the event is logged once each time the screen is shown.
    LaunchedEffect(key1 = Unit, block = {
        analytics.logRecapFifth()
    })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.color_branded_light),
                shape = shape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Crop scaling fills the full width at a fixed 88dp height, and clipping to the shared
        // shape keeps the image inside the rounded corners.
        Image(
            painter = painterResource(id = R.drawable.ic_recap_screen_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp)
                .clip(shape = shape),
            contentScale = ContentScale.Crop
        )

        if (referralQty != null) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 37.dp,
                        end = 16.dp
                    ),
                text = stringResource(id = R.string.STORY_RECAP_FIFTH_SCREEN_TITLE),
                textAlign = TextAlign.Center,
                style = alternatesStyle(
                    fontWeight = FontWeight.Bold,
                    textSize = R.dimen.text_size_16_dp
                )
            )
            // The singular template is used only when the count is exactly 1; 0, 2 or 5 all take
            // the many template, and the count itself is passed as the format argument.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(
                    id = if (referralQty == 1) R.string.FRIEND_COUNT_SINGULAR_TEMPLATE else R.string.FRIENDS_COUNT_MANY_TEMPLATE,
                    formatArgs = arrayOf(referralQty)
                ),
                textAlign = TextAlign.Center,
                style = alternatesStyle(
                    fontWeight = FontWeight.ExtraBold,
                    textSize = R.dimen.text_size_50_dp
                )
            )
            // This description check and the amount check below test the same parameter, so the
            // reward wording and the reward line always appear together.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                text = stringResource(
                    id = if (referrerBonusesRewardInMoney != null) {
                        R.string.STORY_RECAP_FIFTH_SCREEN_WITH_REWARD_DESCRIPTION
                    } else {
                        R.string.STORY_RECAP_FIFTH_SCREEN_DESCRIPTION
                    }
                ),
                textAlign = TextAlign.Center,
                style = alternatesStyle(
                    fontWeight = FontWeight.Bold,
                    textSize = R.dimen.text_size_16_dp
                )
            )
            if (referrerBonusesRewardInMoney != null) {
                // The amount string is parsed to a float and truncated by toInt, so "125.75"
                // becomes 125 and is shown as "125" before formatting and the currency template;
                // fractions are dropped, not rounded.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp
                        ),
                    text = stringResource(
                        id = R.string.currency_symbols,
                        formatNumber(
                            value = referrerBonusesRewardInMoney
                                .parseFloatSafe()
                                .toInt()
                                .toString()
                        )
                    ),
                    textAlign = TextAlign.Center,
                    style = alternatesStyle(
                        fontWeight = FontWeight.ExtraBold,
                        textSize = R.dimen.text_size_24_dp
                    )
                )
            }
        } else {
            // Unlike the count block, this message is neither centered in the column nor
            // center-aligned, and it uses a larger 20dp text size.
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 37.dp,
                    end = 16.dp
                ),
                text = stringResource(id = R.string.STORY_RECAP_FIFTH_SCREEN_NO_FRIENDS_DESCRIPTION),
                textAlign = TextAlign.Start,
                style = alternatesStyle(
                    fontWeight = FontWeight.Bold,
                    textSize = R.dimen.text_size_20_dp
                )
            )
        }

        // A Column measures weighted children after the unweighted ones, so this spacer takes
        // whatever height is left and the image below sits at the bottom; this depends on the
        // column filling the screen.
        Spacer(modifier = Modifier.weight(1f))

        // aspectRatio(1f) keeps the illustration square, and the image is centered on its own even
        // in the no-friends branch.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .aspectRatio(1f),
            painter = painterResource(id = R.drawable.ic_recap_fifth_screen),
            contentDescription = null
        )
    }
}
