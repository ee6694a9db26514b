/*
 * Chooses which recap page to show for the current story segment and passes it the matching fields
 * of the recap data decoded from the story. The story's stored info is parsed as JSON into a recap
 * response. A segment number from 1 to 8 then routes to one page composable, and any other number
 * draws nothing. A font size state lives here so the first page can shrink its text and keep that
 * size.
 */
package ua.com.wl.presentation.screens.stories.story.recap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.dimensionResource
import com.ua.wl.lviv_croissants.R
import kotlinx.serialization.json.Json
import ua.com.wl.analytics.Analytics
import ua.com.wl.dlp.data.api.responses.recap.RecapResponse
import ua.com.wl.dlp.data.db.entities.story.Story
import ua.com.wl.presentation.compose.utils.toSp

@Composable
fun RecapScreen(
    analytics: Analytics,
    story: Story?,
    name: String,
    currentSegment: Int
) {
    // Decodes the story's fullInfo on every recomposition. A null story or null fullInfo renders
    // nothing until the data is available.
    val recapInfo: RecapResponse = story?.fullInfo?.let {
        // The info is converted to a string and parsed as JSON. Malformed content, or fields that
        // do not match the response type, make decodeFromString throw rather than return null.
        Json.decodeFromString<RecapResponse>(it.toString())
    } ?: return
    val initialTextSize = dimensionResource(id = R.dimen.text_size_50_dp).toSp()
    // Starts at the 50 dp dimension converted to sp, and the first page reports new sizes through
    // changeFontSize. The remembered value survives switching segments as long as this composable
    // stays composed.
    var textSize by remember { mutableStateOf(initialTextSize) }

    when (currentSegment) {
        1 -> RecapFirstScreen(
            name = name,
            analytics = analytics,
            textSize = textSize,
            changeFontSize = { textSize = it }
        )
        2 -> RecapSecondScreen(
            totalAccruedBonuses = recapInfo.totalAccruedBonuses,
            totalAccruedBonusesInMoney = recapInfo.totalAccruedBonusesInMoney,
            analytics = analytics
        )
        3 -> RecapThirdScreen(
            analytics = analytics,
            totalSpentBonusesInMoney = recapInfo.totalSpentBonusesInMoney
        )
        4 -> RecapFourthScreen(
            analytics = analytics,
            orderQty = recapInfo.orderQty
        )
        5 -> RecapFifthScreen(
            referralQty = recapInfo.referralQty,
            referrerBonusesRewardInMoney = recapInfo.referrerBonusesRewardInMoney,
            analytics = analytics
        )
        6 -> RecapSixthScreen(
            analytics = analytics,
            mostVisitedWeekday = recapInfo.mostVisitedWeekday,
            mostVisitedHour = recapInfo.mostVisitedHour
        )
        7 -> RecapSeventhScreen(
            analytics = analytics,
            accruedBonusesInBusinessPercent = recapInfo.accruedBonusesInBusinessPercent
        )
        8 -> RecapEighthScreen(
            analytics = analytics,
            recapResponse = recapInfo
        )
    }
}
