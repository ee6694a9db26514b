/*
 * Binds the id as parameter 1 of the DAO's deleteShopsStatement, executes it in a transaction and
 * returns the affected row count. An exception before setTransactionSuccessful rolls back, and the
 * statement is released either way.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteShopByIdTask(
    private val dao: ShopsDao_Impl,
    private val id: Long,
) : Callable<Int> {
    override fun call(): Int {
        val _stmt: SupportSQLiteStatement = dao.deleteShopsStatement.acquire()
        _stmt.bindLong(1, id)
        try {
            dao.database.beginTransaction()
            try {
                val _result: Int = _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
                return _result
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.deleteShopsStatement.release(_stmt)
        }
    }
}
