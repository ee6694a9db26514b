/*
 * Wraps the bonus row in a clickable OverlapLayout that fills the width, is 48dp high and has 16dp
 * padding at the sides and top. The class is built as an AnimatedVisibilityScope receiver
 * function, so the composable scope arrives as the invoke argument.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.presentation.compose.custom_view.OverlapLayout

internal class OfferBlockBonusesVisibility(
    private val actionBonusesCollect: () -> Unit,
    private val offer: Offer?
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The click lambda is remembered with the callback as key, so the same wrapper is reused
        // across recompositions until a different callback instance is passed.
        OverlapLayout(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = remember(actionBonusesCollect) { { actionBonusesCollect() } },
            content = OfferBlockBonusesContent(offer = offer)
        )
    }
}
