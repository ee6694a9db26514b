package ua.com.wl.presentation.screens.purchases.orders

import app.order.Order
import kotlinx.coroutines.CoroutineScope

/** Passes the bound order to the adapter's click callback, if one is set. */
internal fun OrdersAdapter.OrderItemViewHolder.onSafeBind1(item: Order): suspend CoroutineScope.() -> Unit = {
    adapter.onOrderClick?.invoke(item)
}
