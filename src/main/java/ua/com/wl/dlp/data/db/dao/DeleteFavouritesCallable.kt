/*
 * Runs the DAO's shared deleteOffersStatement with offerId bound at position 1 inside a
 * transaction, then hands the statement back to the DAO.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteFavouritesCallable(
    private val dao: OffersDao_Impl,
    private val offerId: Long
) : Callable<Unit> {

    override fun call() {
        val _stmt: SupportSQLiteStatement = dao.deleteOffersStatement.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, offerId)
        try {
            dao.__db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        } finally {
            // Releasing in the outer finally returns the shared statement to the DAO even when the
            // transaction throws.
            dao.deleteOffersStatement.release(_stmt)
        }
    }
}
