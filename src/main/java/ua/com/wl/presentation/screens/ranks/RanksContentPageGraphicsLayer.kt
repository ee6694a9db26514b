/*
 * A graphics layer block for one page of the head pager. It shifts and shrinks the page according
 * to its distance from the pager's scroll position.
 */
package ua.com.wl.presentation.screens.ranks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
internal class RanksContentPageGraphicsLayer(
    private val pagerStateHead: PagerState,
    private val index: Int
) : (GraphicsLayerScope.() -> Unit) {

    override fun invoke(scope: GraphicsLayerScope) {
        val state = pagerStateHead
        val page = index
        require(page >= 0 && page <= state.pageCount) {
            "page $page is not within the range 0 to ${state.pageCount}"
        }
        // This is the distance in pages from the scroll position. For example, page 2 with current
        // page 1 and offset 0.5 gives 0.5.
        val position =
            abs(page - state.currentPage - state.currentPageOffsetFraction)
        // At position 0 the page has no shift and scale 1. At position 1 it moves 28dp left and
        // scales to 0.8. Past 1 the values extrapolate, so position 2 gives -56dp and scale 0.6.
        scope.translationX = lerp(0F, with(scope) { -28.dp.toPx() }, position)
        lerp(0.8F, 1F, 1F - position).let {
            scope.scaleX = it
            scope.scaleY = it
        }
    }

}
