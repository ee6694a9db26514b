/*
 * Runs the DAO's shared deleteChainsStatement in a transaction, with the given id bound to its one
 * parameter. The statement is then released in an outer finally, so it returns to the pool even
 * when execution throws.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteChainsTask(
    private val dao: ShopsDao_Impl,
    private val id: Long,
) : Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.deleteChainsStatement.acquire()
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
            dao.deleteChainsStatement.release(_stmt)
        }
    }
}
