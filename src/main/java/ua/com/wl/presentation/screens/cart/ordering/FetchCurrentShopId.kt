/*
 * Runs the action with the chain's shop id, or returns the empty-result error when there is no
 * chain.
 */
package ua.com.wl.presentation.screens.cart.ordering

import app.coroutines.emptyResultError
import app.data.db.model.shop.ShopChain
import ua.com.wl.dlp.domain.Result

suspend fun <T> fetchCurrentShopId(
    shopChain: ShopChain?,
    action: suspend (shopId: Int) -> Result<T>
) = if (shopChain == null) emptyResultError() else action(shopChain.shopId)
