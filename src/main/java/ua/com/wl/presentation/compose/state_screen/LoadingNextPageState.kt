/*
 * Adds a trailing spinner item to a lazy list while Paging is fetching its next page.
 */
package ua.com.wl.presentation.compose.state_screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.res.colorResource
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ua.wl.lviv_croissants.R

fun LazyListScope.addLoadingNextPageItem(state: CombinedLoadStates) {
    // Only append is checked, so refresh or prepend loading adds nothing here.
    if (state.append is LoadState.Loading) {
        item {
            CircularProgressIndicator(
                color = colorResource(R.color.color_branded),
            )
        }
    }
}
