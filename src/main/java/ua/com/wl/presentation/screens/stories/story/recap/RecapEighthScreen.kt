/*
 * Draws the eighth recap story page as a card with rounded top corners. The card holds a
 * background image, an icon, two titles, a large percentage value and a grid of statistics under
 * them. RecapEighthScreen logs an analytics event once when it first appears, then lays out its
 * header and calls RecapBlock with the same RecapResponse. RecapBlock makes a title/value pair for
 * each non-null field it reads, splits the pairs into rows of two, and draws each pair with
 * ItemRecap. Null fields are left out, so the grid can hold anywhere from zero to six tiles.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ua.wl.lviv_croissants.R

import kotlin.Pair

import ua.com.wl.analytics.Analytics
import app.coroutines.parseFloatSafe
import ua.com.wl.dlp.data.api.responses.recap.RecapResponse
import ua.com.wl.presentation.compose.common_view.CenteredMultilineText
import ua.com.wl.presentation.compose.text_style.primaryXLargeStyle
import ua.com.wl.utils.formatNumber

/**
 * Draws one statistic as a tile with a translucent black, 10dp-rounded background: the title is
 * centred on up to two lines and the value is bold below it. The caller's modifier carries the
 * weight and padding, so tiles in the same row share its width.
 */
@Composable
fun ItemRecap(modifier: Modifier, item: Pair<String, String>) {

    Box(
        modifier = modifier
            .background(
                color = Color.Black.copy(alpha = 0.1f),
                shape = RoundedCornerShape(10.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CenteredMultilineText(
                modifier = Modifier
                    .padding(bottom = 4.dp),
                style = primaryXLargeStyle(
                    FontWeight.Normal,
                    R.dimen.text_size_regular_dp
                ).copy(textAlign = TextAlign.Center),
                textsSize = 2,
                maxLines = 2,
                text = item.first
            )

            // The value is held to one line and cut with an ellipsis, so a long amount never wraps
            // inside a half-width tile.
            Text(
                text = item.second,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = primaryXLargeStyle(
                    FontWeight.Bold,
                    R.dimen.text_size_20_dp
                )
            )
        }
    }
}

@Composable
fun RecapBlock(modifier: Modifier, recapResponse: RecapResponse) {

    // The list is rebuilt on every recomposition, and the order of the adds below sets the grid
    // order: accumulated, saved, purchases, friends invited, favourite day, favourite time.
    val listStat = ArrayList<Pair<String, String>>()

    // The amount arrives as a string and is parsed with parseFloatSafe, then toInt drops the
    // fraction toward zero. For example, "125.9" becomes 125, goes through formatNumber, and is
    // placed into the currency_symbols format string.
    recapResponse.totalAccruedBonusesInMoney?.let {
        val accumulated = stringResource(id = R.string.RECAP_ACCUMULATED_TITLE)
        val totalAccruedBonusesInMoney = stringResource(
            id = R.string.currency_symbols, formatNumber(parseFloatSafe(it).toInt().toString())
        )
        listStat.add(Pair(accumulated, totalAccruedBonusesInMoney))
    }
    // Same conversion as the accumulated amount, so fractional amounts are cut down to whole units
    // here too.
    recapResponse.totalSpentBonusesInMoney?.let {
        val saved = stringResource(id = R.string.RECAP_SAVED_TITLE)
        val totalSpentBonusesInMoney = stringResource(
            id = R.string.currency_symbols, formatNumber(parseFloatSafe(it).toInt().toString())
        )
        listStat.add(Pair(saved, totalSpentBonusesInMoney))
    }
    // The purchase count goes through formatNumber by way of its string form.
    recapResponse.orderQty?.let {
        val purchases = stringResource(id = R.string.RECAP_PURCHASES_TITLE)
        listStat.add(Pair(purchases, formatNumber(it.toString())))
    }
    // Unlike the purchase count, the referral count is shown with a plain toString and no
    // formatNumber.
    recapResponse.referralQty?.let {
        listStat.add(
            Pair(
                stringResource(id = R.string.RECAP_FRIENDS_INVITED_TITLE),
                it.toString()
            )
        )
    }
    // The weekday value goes through getShortName before display; the hour is shown as
    // received.
    recapResponse.mostVisitedWeekday?.let {
        listStat.add(
            Pair(
                stringResource(id = R.string.RECAP_FAVORITE_SHOPPING_DAY_TITLE),
                getShortName(it)
            )
        )
    }
    recapResponse.mostVisitedHour?.let {
        listStat.add(
            Pair(
                stringResource(id = R.string.RECAP_FAVORITE_SHOPPING_TIME_TITLE),
                it
            )
        )
    }

    // Two stats per row
    val list = listStat.chunked(2)
    // Each chunk from the list becomes one Row, stacked from the top.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every tile gets weight 1f, so the two tiles in a full row split its width
                // equally after 4dp padding on each side.
                it.forEach { data ->
                    ItemRecap(
                        modifier = Modifier
                            .padding(4.dp)
                            .weight(1f),
                        item = data
                    )
                }
                // With an odd number of stats the last chunk holds one pair. This spacer takes the
                // other half of the row, so the lone tile stays half width instead of stretching
                // across. For example, five stats give rows of 2, 2 and 1 tiles.
                if (it.size < 2) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Full-size page that shows the top-percentage figure from recapResponse and then the statistics
 * grid built by RecapBlock.
 */
@Composable
fun RecapEighthScreen(analytics: Analytics, recapResponse: RecapResponse) {
    // Keying on Unit runs the effect only when the composable enters composition, so
    // recompositions do not log the event again.
    LaunchedEffect(Unit) {
        analytics.logRecapEighth()
    }

    // Only the top corners are rounded. The same shape is used for the background and for clipping
    // the image, so both follow one outline.
    val shapeStory = RoundedCornerShape(
        topStart = 14.dp,
        topEnd = 14.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.color_branded_light),
                shape = shapeStory
            )
    ) {
        // ContentScale.Inside never enlarges the drawable beyond its own size and only shrinks it
        // to fit. It sits at the top centre behind the column that follows, because a Box draws
        // its children in order.
        Image(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .clip(shapeStory),
            painter = painterResource(id = R.drawable.ic_recap_eighth_screen_background),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // RecapBlock has no weight, so it is measured first and the height left over is split
            // 1:10. For example, 550dp left gives a 50dp gap at the top and 500dp for the header
            // column.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .weight(10f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    modifier = Modifier
                        .size(55.dp),
                    painter = painterResource(id = R.drawable.ic_recap_eighth_screen),
                    contentDescription = null,
                    tint = Color.Black
                )
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                    text = stringResource(id = R.string.STORY_RECAP_EIGHTH_SCREEN_TITLE),
                    textAlign = TextAlign.Center,
                    style = primaryXLargeStyle(
                        FontWeight.Bold,
                        R.dimen.text_size_24_dp
                    )
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 36.dp, end = 16.dp),
                    text = stringResource(id = R.string.STORY_RECAP_YOU_ARE_IN_TOP_TITLE),
                    textAlign = TextAlign.Center,
                    style = primaryXLargeStyle(
                        FontWeight.Medium,
                        R.dimen.text_size_16_dp
                    )
                )
                // The value comes from accruedBonusesInBusinessPercent after formatPercentage and
                // is drawn in the 50dp text size.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
                    text = recapResponse.accruedBonusesInBusinessPercent.formatPercentage(),
                    textAlign = TextAlign.Center,
                    style = primaryXLargeStyle(
                        FontWeight.Bold,
                        R.dimen.text_size_50_dp
                    )
                )
            }

            // Placed last and given 12dp padding, the statistics grid takes its natural height
            // below the weighted header.
            RecapBlock(Modifier.padding(12.dp), recapResponse)
        }
    }
}
