/*
 * Runs the DAO's deleteShopChainsByCityStatement, which takes no parameters, inside a transaction
 * that commits only if execution returns normally. The acquired statement is always released in
 * the outer finally.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class DeleteShopChainsByCityTask(
    private val dao: ShopsDao_Impl,
) : Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.deleteShopChainsByCityStatement.acquire().apply {
            // no params
        }
        try {
            dao.database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.deleteShopChainsByCityStatement.release(_stmt)
        }
    }

}
