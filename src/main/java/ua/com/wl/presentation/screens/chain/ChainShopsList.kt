/*
 * Fills a LazyListScope with shop slots, one for each item the paging items currently count.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class ChainShopsList(
    private val pagingData: LazyPagingItems<Shop>,
    private val navController: NavController?,
) {

    operator fun invoke(scope: LazyListScope) {
        // Keys from ChainShopsItemKey keep item state tied to the same shop as pages load or
        // refresh. Each slot builds a ChainShopsItem for its index.
        scope.items(
            count = pagingData.itemCount,
            key = pagingData.itemKey(ChainShopsItemKey),
            itemContent = { index ->
                ChainShopsItem(
                    pagingData = pagingData,
                    navController = navController
                ).invoke(this, index)
            }
        )
    }
}
