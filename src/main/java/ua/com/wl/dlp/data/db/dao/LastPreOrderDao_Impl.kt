/*
 * Implements LastPreOrderDao with explicitly bound SQLite statements against the last_pre_order
 * table. The constructor builds one upsertion adapter from an insert statement and an update
 * statement. upsert runs that adapter inside a transaction, and getById reads one row through a
 * pooled query and a cursor. All three places map shopId to id, offerId to pre_order_id and
 * readinessDatetime to readiness_datetime. They also map isProcessed, isReady and isCancelled to
 * is_online_payment, is_not_paid and show_dialog_ordering_created, stored as 0 or 1. Changing one
 * mapping without the other two would read rows back into the wrong fields.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.UployalDatabase_Impl
import ua.com.wl.dlp.data.db.entities.pre_orders.LastPreOrder

//CHECKSTYLE:OFF
@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName",
)
public class LastPreOrderDao_Impl(
    __db: UployalDatabase_Impl,
) : LastPreOrderDao {
    val __db: UployalDatabase_Impl

    val __upsertionAdapterOfLastPreOrder: EntityUpsertionAdapter<LastPreOrder>
    init {
        this.__db = __db
        // EntityUpsertionAdapter first runs the insert and, if it fails on a unique-key conflict,
        // falls back to the update, so an existing id is overwritten rather than duplicated.
        this.__upsertionAdapterOfLastPreOrder = EntityUpsertionAdapter<LastPreOrder>(object : EntityInsertionAdapter<LastPreOrder>(__db) {
            protected override fun createQuery(): String =
                "INSERT INTO `last_pre_order` (`id`,`pre_order_id`,`readiness_datetime`,`is_online_payment`,`is_not_paid`,`show_dialog_ordering_created`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: LastPreOrder) {
                statement.bindLong(1, entity.shopId)
                statement.bindLong(2, entity.offerId)
                statement.bindString(3, entity.readinessDatetime)
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                val _tmp: Int = if (entity.isProcessed) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmp_1: Int = if (entity.isReady) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isCancelled) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
            }
        }, object : EntityDeletionOrUpdateAdapter<LastPreOrder>(__db) {
            protected override fun createQuery(): String =
                "UPDATE `last_pre_order` SET `id` = ?,`pre_order_id` = ?,`readiness_datetime` = ?,`is_online_payment` = ?,`is_not_paid` = ?,`show_dialog_ordering_created` = ? WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: LastPreOrder) {
                statement.bindLong(1, entity.shopId)
                statement.bindLong(2, entity.offerId)
                statement.bindString(3, entity.readinessDatetime)
                val _tmp: Int = if (entity.isProcessed) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmp_1: Int = if (entity.isReady) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isCancelled) 1 else 0
                statement.bindLong(6, _tmp_2.toLong())
                // The seventh placeholder is the WHERE key. The row whose id equals shopId is
                // updated, and the first placeholder writes that same value back.
                statement.bindLong(7, entity.shopId)
            }
        })
    }

    /**
     * Passing true asks Room to run the callable in its transaction context. The explicit begin,
     * success and end calls make the adapter's insert attempt and any fallback update commit
     * together.
     */
    public override suspend fun upsert(order: LastPreOrder): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfLastPreOrder.upsert(order)
                // Without this mark, endTransaction rolls everything back. An exception from
                // upsert skips this line, so a failed write leaves the table unchanged.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Returns null when no row has this id; LIMIT 1 stops after the first match.
     */
    public override suspend fun getById(id: Int): LastPreOrder? {
        val _sql: String = "SELECT * FROM last_pre_order WHERE id = ? LIMIT 1"
        // Borrows a pooled query object with room for one argument; the finally block returns it
        // to the pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id.toLong())
        // Lets cancelling the calling coroutine abort the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LastPreOrder?> {
            public override fun call(): LastPreOrder? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Resolves each column by name once before reading. If a column is missing
                    // from the result, getColumnIndexOrThrow throws instead of reading a wrong
                    // index.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfShopId: Int = getColumnIndexOrThrow(_cursor, "pre_order_id")
                    val _cursorIndexOfReadinessDatetime: Int = getColumnIndexOrThrow(_cursor, "readiness_datetime")
                    val _cursorIndexOfIsProcessed: Int = getColumnIndexOrThrow(_cursor, "is_online_payment")
                    val _cursorIndexOfIsReady: Int = getColumnIndexOrThrow(_cursor, "is_not_paid")
                    val _cursorIndexOfIsCancelled: Int = getColumnIndexOrThrow(_cursor, "show_dialog_ordering_created")
                    val _result: LastPreOrder?
                    if (_cursor.moveToFirst()) {
                        val _tmpShopId: Long
                        _tmpShopId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpOfferId: Long
                        _tmpOfferId = _cursor.getLong(_cursorIndexOfShopId)
                        val _tmpReadinessDatetime: String
                        _tmpReadinessDatetime = _cursor.getString(_cursorIndexOfReadinessDatetime)
                        val _tmpIsProcessed: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_cursorIndexOfIsProcessed)
                        _tmpIsProcessed = _tmp != 0
                        val _tmpIsReady: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReady)
                        _tmpIsReady = _tmp_1 != 0
                        val _tmpIsCancelled: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCancelled)
                        _tmpIsCancelled = _tmp_2 != 0
                        _result = LastPreOrder(_tmpShopId,_tmpOfferId,_tmpReadinessDatetime,_tmpIsProcessed,_tmpIsReady,_tmpIsCancelled)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs on both success and failure, so the cursor is always closed and the
                    // statement always goes back to the pool.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }
}
//CHECKSTYLE:ON
