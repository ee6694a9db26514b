/*
 * Shows the paged shops in a full-size LazyColumn with centered items. The list state is
 * remembered, so scroll position survives recomposition. The column's content is handed to
 * ChainShopsList, which adds one slot per shop count reported by the paging items.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class ChainShopsContent(
    private val pagingData: LazyPagingItems<Shop>,
    private val navController: NavController?,
) {

    @Composable
    operator fun invoke() {
        val state = rememberLazyListState()
        // The 12 dp of top and bottom padding keeps the first and last rows away from the column's
        // edges.
        LazyColumn(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .fillMaxSize(),
            state = state,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                ChainShopsList(
                    pagingData = pagingData,
                    navController = navController
                ).invoke(this)
            }
        )
    }
}
