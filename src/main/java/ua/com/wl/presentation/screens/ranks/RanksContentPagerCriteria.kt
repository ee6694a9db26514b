/*
 * Renders the detail of the rank at a pager page index and passes onClickRankCriteria on, so a
 * tapped criteria reaches the screen's state.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse

/**
 * displays the rank's information on each [HorizontalPager]'s page
 */
class RanksContentPagerCriteria(
    private val ranks: List<RankResponse>,
    private val onClickRankCriteria: (Int?) -> Unit
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // getOrNull yields null for an index outside ranks, so such a page draws nothing instead
        // of throwing.
        val rank = ranks.getOrNull(index)

        if (rank != null) {
            RankDetail(modifier = Modifier, rank = rank, onClickRankCriteria = onClickRankCriteria)
        }
    }
}
