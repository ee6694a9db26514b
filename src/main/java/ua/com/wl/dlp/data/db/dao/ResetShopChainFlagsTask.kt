/*
 * Executes the DAO's parameterless updateShopChainFlagsStatement once in a transaction, ignoring
 * the changed-row count. The statement is acquired before the transaction begins and released
 * after it ends, whether or not execution threw.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class ResetShopChainFlagsTask(
    private val dao: ShopsDao_Impl,
) : Callable<Unit> {
    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.updateShopChainFlagsStatement.acquire().apply {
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
            dao.updateShopChainFlagsStatement.release(_stmt)
        }
    }
}
