/*
 * Passes a clicked item to the adapter's onItemClick callback, if one is set.
 */
package com.ua.wl.lviv_croissants.view.adapters.recyclerview

import com.ua.wl.lviv_croissants.model.entities.morescreen.MoreItemEntity

suspend fun MoreAdapter.notifyItemClick(item: MoreItemEntity) {
    onItemClick?.invoke(item)
}
