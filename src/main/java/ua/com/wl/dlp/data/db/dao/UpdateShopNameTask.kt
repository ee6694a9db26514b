package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Runs the shared statement with no bound parameters. The returned count comes from
 * executeUpdateDelete.
 */
class UpdateShopNameTask(
    private val dao: ShopsDao_Impl,
) : Callable<Int> {
    override fun call(): Int {
        val _stmt: SupportSQLiteStatement = dao.updateShopNameStatement.acquire().apply {
            // no params
        }
        // The outer finally releases the shared statement so later calls can reuse it, even after
        // a failure.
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
            dao.updateShopNameStatement.release(_stmt)
        }
    }
}
