/*
 * Binds the same three flags twice onto the DAO's clearCurrentShopStatement and runs it in a
 * transaction. It returns the changed-row count and releases the statement in finally.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class SetShopChainFlagsTask(
    private val dao: ShopsDao_Impl,
    private val isCurrentChain: Boolean,
    private val includePending: Boolean,
) : Callable<Int> {
    override fun call(): Int {
        val _stmt: SupportSQLiteStatement = dao.clearCurrentShopStatement.acquire()
        // Positions 1 to 3 and 4 to 6 each repeat isCurrentChain, includePending, includePending;
        // for example, false and true bind 0, 1, 1, 0, 1, 1.
        _stmt.bindLong(1, if (isCurrentChain) 1L else 0L)
        _stmt.bindLong(2, if (includePending) 1L else 0L)
        _stmt.bindLong(3, if (includePending) 1L else 0L)
        _stmt.bindLong(4, if (isCurrentChain) 1L else 0L)
        _stmt.bindLong(5, if (includePending) 1L else 0L)
        _stmt.bindLong(6, if (includePending) 1L else 0L)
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
            dao.clearCurrentShopStatement.release(_stmt)
        }
    }
}
