/*
 * Holds a modifier, a rank and a criteria click callback so that RankDetail can be drawn later by
 * invoking this object. The callback is passed through unchanged.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse

internal class RankDetailUpdate(
    private val modifier: Modifier,
    private val rank: RankResponse,
    private val onClickRankCriteria: (index: Int?) -> Unit,
) {

    // Recomposes RankDetail with the captured arguments.
    @Composable
    operator fun invoke() {
        RankDetail(
            modifier = modifier,
            rank = rank,
            onClickRankCriteria = onClickRankCriteria
        )
    }

}
