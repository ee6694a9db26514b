/*
 * Writes server order responses into the local Room database, wrapping each call in one
 * transaction so that the existence check, read and write for an order happen together. One method
 * replaces only the rating of an order already stored. The other two insert or update whole orders
 * built by toOrder. All three share only the database, reached through ordersDao. Page 1 must be
 * processed before later pages, because it clears every stored order.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import app.order.model.rate.OrderRate
import app.response.PagedResponse
import app.orders.completed.CompletedOrderDetail
import app.orders.completed.CompletedOrder
import app.orders.completed.review.OrderPromotion
import app.coroutines.itemPosition
import app.coroutines.toOrder
import ua.com.wl.dlp.data.db.UployalDatabase

class OrdersAssistant(private val database: UployalDatabase) {

    /**
     * The getter reads database.orderDao on each access instead of holding a reference.
     */
    private val ordersDao get() = database.orderDao

    suspend fun processOrderRateResponse(rateResponse: OrderPromotion) {
        database.withTransaction<Unit> {
            // If the response has no order, or that order has no id, nothing is written.
            val orderId = rateResponse.order?.id ?: return@withTransaction
            ordersDao.apply {
                // A rating for an order that is not stored locally is dropped, not inserted.
                if (exists(orderId)) {
                    getEntryById(orderId)?.also { order ->
                        val rate = OrderRate(rateResponse.value, rateResponse.comment)
                        // Every field is copied from the stored entry except the rate, which takes
                        // the value and comment from the response.
                        order.copy(order.id, order.openedAt, order.closedAt, order.moneyCashBack, order.bonusesCashBack, order.comment, rate, order.shop, order.staff, order.rsOrder, order.receipt, order.promotions).also {
                            // the copy keeps the stored entry's version
                            it.version = order.version
                            update(it)
                        }
                    }
                }
            }
        }
    }

    suspend fun processOrderResponse(orderResponse: CompletedOrderDetail) {
        database.withTransaction<Unit> {
            val orderId = orderResponse.orderId
            ordersDao.apply {
                when {
                    exists(orderId) -> {
                        val prevOrder = getEntryById(orderId)
                        // The stored entry is passed to toOrder, whereas the insert branch passes
                        // null.
                        val updatedOrder = orderResponse.toOrder(prevOrder)
                        update(updatedOrder)
                        updatedOrder
                    }
                    else -> {
                        val updatedOrder = orderResponse.toOrder(null)
                        insert(updatedOrder)
                        updatedOrder
                    }
                }
            }
        }
    }

    suspend fun processOrdersResponse(pagedResponse: PagedResponse<CompletedOrder>) {
        database.withTransaction<Unit> {
            // If the page number or page size is missing, nothing is written, including the page-1
            // clear.
            val page = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction
            ordersDao.apply {
                // the first page replaces all stored orders
                if (page == 1) deleteAllEntries()
                pagedResponse.data.forEachIndexed { index, item ->
                    itemPosition(page, pageSize, index).run {
                        when {
                            // After a page-1 clear, no item on that page exists yet, so all of
                            // them are inserted. On later pages, an order already stored is
                            // updated in place.
                            exists(item.orderId) -> {
                                val prevOrder = getEntryById(item.orderId)
                                val updatedOrder = item.toOrder(this, prevOrder)
                                update(updatedOrder)
                                updatedOrder
                            }
                            else -> {
                                val updatedOrder = item.toOrder(this, null)
                                insert(updatedOrder)
                                updatedOrder
                            }
                        }
                    }
                }
            }
        }
    }

}
