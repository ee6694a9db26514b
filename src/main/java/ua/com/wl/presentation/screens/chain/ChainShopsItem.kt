/*
 * Draws one shop row in the lazy list: it reads the shop at the given index from the paging items
 * and shows it through ShopInfo, with padding and a click handler that opens that shop.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.compose.common_view.ShopInfo

internal class ChainShopsItem(
    private val pagingData: LazyPagingItems<Shop>,
    private val navController: NavController?,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading an index can trigger loading of more pages. A null result is a placeholder that
        // has not loaded yet, and nothing is drawn for that slot.
        pagingData[index]?.let { shop ->
            ShopInfo(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .composed {
                        // composed lets the composable click modifier, which calls remember, be
                        // built inside an ordinary modifier chain for each row.
                        ChainShopClickable(
                            enabled = true,
                            navController = navController,
                            shop = shop
                        ).invoke(this)
                    },
                shop = shop
            )
        }
    }
}
