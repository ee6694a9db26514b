/*
 * Declares order and pre-order access. It covers single orders and their observation, cancel and
 * rate, one-shot and paged lists, and creating pre-orders. It also reads and saves the last
 * pre-order as a LastPreOrder database entity.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.api.requests.orders.order.RateOrderRequest
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest
import ua.com.wl.dlp.data.db.entities.pre_orders.LastPreOrder

interface OrdersInteractor {
    /**
     * A one-shot fetch. observeOrder gives the Flow version of the same id.
     */
    suspend fun getOrder(id: Long): Any?
    fun observeOrder(id: Long): Flow<Any?>
    /**
     * Cancels the order with this id.
     */
    suspend fun cancelOrder(id: Long): Any?
    suspend fun rateOrder(id: Long, request: RateOrderRequest): Any?
    suspend fun getOrdersPage(page: Int, pageSize: Int): Any?
    fun getOrdersPaged(startKey: Int, config: PagingConfig): Flow<PagingData<Any>>
    /**
     * The paged calls take a startKey rather than a page size, and the size comes from the
     * PagingConfig.
     */
    suspend fun createPreOrder(request: PreOrderRequest): Any?
    suspend fun getLastPreOrder(): Any?
    suspend fun saveLastPreOrder(lastPreOrder: LastPreOrder): Any?
    fun getPreOrdersPaged(startKey: Int, config: PagingConfig): Flow<PagingData<Any>>
}
