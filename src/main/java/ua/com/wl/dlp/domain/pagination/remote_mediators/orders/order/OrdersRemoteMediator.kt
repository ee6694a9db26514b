/*
 * Adapts AbsRemoteMediator to orders by overriding its hooks. Pages come from the orders
 * interactor, and a single stored count lives in the ordersKey field of the paging-keys proto
 * store.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.orders.order

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.orders.order.BaseOrderResponse
import ua.com.wl.dlp.data.db.entities.orders.order.Order
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.OrdersInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator

class OrdersRemoteMediator(
    pageSize: Int,
    private val interactor: OrdersInteractorImpl,
    private val keysDataStore: PagingKeysDataStore
) : AbsRemoteMediator<PagedResponse<BaseOrderResponse>, BaseOrderResponse, Order>(pageSize) {

    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<BaseOrderResponse> =
        interactor.loadOrders(page, pageSize)

    override suspend fun getCachedCount(): Int =
        keysDataStore.readPrefs().ordersKey

    /**
     * Reads the whole preferences message, clears only ordersKey and writes the result back, so
     * the other keys in the same store keep their values.
     */
    override suspend fun resetKeys() {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.clearOrdersKey()
        keysDataStore.writePrefs(builder.build())
    }

    /**
     * Works like resetKeys but stores the given count in ordersKey.
     */
    override suspend fun saveCount(count: Int) {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.setOrdersKey(count)
        keysDataStore.writePrefs(builder.build())
    }
}
