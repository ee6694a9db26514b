/*
 * Binds the id to the single parameter of the DAO's deleteShopChainsStatement and executes it in a
 * transaction. The row count is dropped, and the statement goes back to the shared pool afterwards
 * even on failure.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteShopChainsOfChainTask(
    private val dao: ShopsDao_Impl,
    private val id: Long,
) : Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.deleteShopChainsStatement.acquire()
        _stmt.bindLong(1, id)
        try {
            dao.database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.deleteShopChainsStatement.release(_stmt)
        }
    }
}
