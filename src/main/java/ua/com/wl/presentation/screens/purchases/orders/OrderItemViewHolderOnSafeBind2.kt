/*
 * Passes the bound order's id to the adapter's rating callback, if one is set.
 */
package ua.com.wl.presentation.screens.purchases.orders

import app.order.Order
import kotlinx.coroutines.CoroutineScope

internal fun OrdersAdapter.OrderItemViewHolder.onSafeBind2(item: Order): suspend CoroutineScope.() -> Unit = {
    adapter.onRatingChanged?.invoke(item.id)
}
