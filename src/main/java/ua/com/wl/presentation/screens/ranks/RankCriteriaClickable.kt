/*
 * Turns a rank criterion's click callback into a Modifier extension that makes an element
 * clickable with no ripple. On click, it passes the criterion's description resource id, which may
 * be null.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import ua.com.wl.dlp.data.db.entities.consumer.rank.RankSelectionCriteriaContainer

class RankCriteriaClickable(
    private val enabled: Boolean,
    private val onClickRankCriteria: (Int?) -> Unit,
    private val item: RankSelectionCriteriaContainer
) {

    /**
     * composed gives each modified element its own remembered interaction source. When enabled is
     * false, taps are ignored.
     */
    fun Modifier.noRippleClickable(): Modifier = composed {
        val interactionSource = remember { MutableInteractionSource() }
        then(
            clickable(indication = null, enabled = enabled, interactionSource = interactionSource) {
                onClickRankCriteria(item.description)
            }
        )
    }
}
