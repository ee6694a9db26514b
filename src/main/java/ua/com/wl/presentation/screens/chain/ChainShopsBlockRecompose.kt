/*
 * Holds a shop paging flow and a nullable controller, so that ChainShopsBlock can later be called
 * as a plain composable object with those captured arguments.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class ChainShopsBlockRecompose(
    private val shops: Flow<PagingData<Shop>>,
    private val navController: NavController?,
) {

    @Composable
    operator fun invoke() {
        ChainShopsBlock(
            shops = shops,
            navController = navController
        )
    }
}
