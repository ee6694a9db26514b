/*
 * Captures a chain, an outer scroll state, a nullable controller and a shop paging flow, and on
 * invocation passes them unchanged to ChainTabsBlock, so the call can be handed around as a
 * composable object.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class ChainTabsBlockRecompose(
    private val chain: Chain?,
    private val scrollState: ScrollState,
    private val navController: NavController?,
    private val shops: Flow<PagingData<Shop>>,
) {

    @Composable
    operator fun invoke() {
        ChainTabsBlock(
            chain = chain,
            scrollState = scrollState,
            navController = navController,
            shops = shops
        )
    }
}
