/*
 * Holds a modifier and a rank so that RankItem can be drawn later by invoking this object.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.com.wl.dlp.data.api.responses.consumer.rank.RankResponse

internal class RankItemUpdate(
    private val modifier: Modifier,
    private val rank: RankResponse,
) {

    // Recomposes RankItem with the captured arguments.
    @Composable
    operator fun invoke() {
        RankItem(modifier = modifier, rank = rank)
    }

}
