/*
 * Declares the order storage operations: a paging source for listing orders, a Flow that emits one
 * order by id (or null), suspend lookup, insert, update returning an Int, and deletes by id or of
 * all orders.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.orders.order.Order

@Dao
public abstract interface OrdersDao {
  public abstract fun getPagedOrders(): PagingSource<Int, Order>

  public abstract fun observeOrder(id: Long): Flow<Order?>

  public abstract suspend fun getOrderById(id: Long): Order?

  public abstract suspend fun insertOrder(order: Order)

  public abstract suspend fun updateOrder(order: Order): Int

  public abstract suspend fun deleteOrder(id: Long)

  public abstract suspend fun deleteAllOrders()
}
