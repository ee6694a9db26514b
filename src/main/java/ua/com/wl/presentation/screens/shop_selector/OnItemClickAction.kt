/*
 * Passes the given shop to the adapter's item-click callback, reached through the holder, and does
 * nothing when no callback is set.
 */
package ua.com.wl.presentation.screens.shop_selector

import app.data.db.model.shop.Shop

class OnItemClickAction(
    private val holder: ShopSelectorAdapter.ShopItemViewHolder,
    private val item: Shop
) {
    suspend operator fun invoke() {
        holder.adapter.onItemClick?.invoke(item)
    }
}
