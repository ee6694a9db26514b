/*
 * Inserts one IndexInSearch through the DAO's insertion adapter inside a transaction. An exception
 * skips setTransactionSuccessful, so the endTransaction in finally rolls it back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInSearch

internal class InsertIndexInSearchCallable(
    private val dao: OffersDao_Impl,
    private val indexInSearch: IndexInSearch
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.indexInSearchInsertionAdapter.insert(indexInSearch)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
