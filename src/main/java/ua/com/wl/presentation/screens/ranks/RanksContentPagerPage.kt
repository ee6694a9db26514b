/*
 * Renders one pager page as a tappable rank item. A tap sets the shared pageState to the page's
 * index, and the item's graphics layer is driven by RanksContentPageOffset, built from
 * pagerStateHead.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.NoInspectorInfo

import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse

/**
 * displays one page of [HorizontalPager]
 */
class RanksContentPagerPage(
    private val ranks: List<RankResponse>,
    private val pagerStateHead: PagerState,
    private val pageState: MutableState<Int>
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // An index past the end of ranks gives null, and the page stays empty.
        val rank = ranks.getOrNull(index)

        if (rank != null) {
            // composed runs the @Composable clickable inside the modifier's own composition, where
            // its remember can work.
            val pageClickable = RanksContentPageClickable(true, index, pageState)
            RanksItem(
                modifier = Modifier
                    .composed(NoInspectorInfo) { pageClickable(this) }
                    .graphicsLayer(
                        remember(pagerStateHead, index) {
                            // Remembered per pagerStateHead and index, so the layer block is
                            // rebuilt only when either of them changes.
                            ua.com.wl.presentation.screens.ranks.RanksContentPageOffset(pagerStateHead, index)
                        }
                    ),
                rank = rank
            )
        }
    }
}
