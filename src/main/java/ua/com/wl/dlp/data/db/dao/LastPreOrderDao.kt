/*
 * Room contract for last_pre_order rows: insert-or-update by key, and a lookup by id that returns
 * null when the row is absent.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ua.com.wl.dlp.data.db.entities.pre_orders.LastPreOrder

@Dao
interface LastPreOrderDao {

    @Upsert
    suspend fun upsert(order: LastPreOrder)

    @Query("SELECT * FROM last_pre_order WHERE id = :id LIMIT 1")
    suspend fun getById(id: Int): LastPreOrder?
}
