/*
 * Executes the DAO's clearCurrentChainStatement with four bindings in one transaction and returns
 * how many rows it changed, releasing the statement afterwards even if execution throws.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class SetShopChainFlagsForShopTask(
    private val dao: ShopsDao_Impl,
    private val shopId: Long,
    private val isCurrentChain: Boolean,
    private val includePending: Boolean,
) : Callable<Int> {
    override fun call(): Int {
        val _stmt: SupportSQLiteStatement = dao.clearCurrentChainStatement.acquire()
        // Binding order is shopId, then the chain flag as 1 or 0, then includePending twice; for
        // example, isCurrentChain true and includePending false bind shopId, 1, 0, 0.
        _stmt.bindLong(1, shopId)
        _stmt.bindLong(2, if (isCurrentChain) 1L else 0L)
        _stmt.bindLong(3, if (includePending) 1L else 0L)
        _stmt.bindLong(4, if (includePending) 1L else 0L)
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
            dao.clearCurrentChainStatement.release(_stmt)
        }
    }
}
