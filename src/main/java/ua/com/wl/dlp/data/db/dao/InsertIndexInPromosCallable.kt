/*
 * Inserts one IndexInPromos through the DAO's insertion adapter inside a transaction. An exception
 * skips setTransactionSuccessful, so the endTransaction in finally rolls it back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInPromos

internal class InsertIndexInPromosCallable(
    private val dao: OffersDao_Impl,
    private val indexInPromos: IndexInPromos
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.indexInPromosInsertionAdapter.insert(indexInPromos)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
