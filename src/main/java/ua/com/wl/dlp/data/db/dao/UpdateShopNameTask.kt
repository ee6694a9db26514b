package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Runs the shared statement with the new name and the shop id bound. The returned count comes
 * from executeUpdateDelete.
 */
class UpdateShopNameTask(
    private val dao: ShopsDao_Impl,
    private val name: String,
    private val id: Long,
) : Callable<Int> {
    override fun call(): Int {
        val _stmt: SupportSQLiteStatement = dao.updateShopNameStatement.acquire().apply {
            bindString(1, name)
            bindLong(2, id)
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
