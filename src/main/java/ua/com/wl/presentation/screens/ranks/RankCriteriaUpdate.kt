/*
 * Holds a modifier, a rank and a criteria click callback so that RankCriteria can be drawn later
 * by invoking this object as a composable.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse

internal class RankCriteriaUpdate(
    private val modifier: Modifier,
    private val rank: RankResponse,
    private val onClickRankCriteria: (index: Int?) -> Unit,
) {

    // Recomposes RankCriteria with the captured arguments.
    @Composable
    operator fun invoke() {
        RankCriteria(modifier = modifier, rank = rank, onClickRankCriteria = onClickRankCriteria)
    }
}
