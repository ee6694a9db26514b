/*
 * Refresh callback that sets the refreshing flag, asks the paging items to refresh their data,
 * then clears the flag.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class ChainShopsRefresh(
    private val pagingData: LazyPagingItems<Shop>,
    private val refreshing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        pagingData.refresh()
        refreshing.value = false
    }
}
