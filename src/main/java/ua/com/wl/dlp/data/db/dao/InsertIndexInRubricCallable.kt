/*
 * Inserts one IndexInRubric through the DAO's insertion adapter inside a transaction. An exception
 * skips setTransactionSuccessful, so the endTransaction in finally rolls it back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInRubric

internal class InsertIndexInRubricCallable(
    private val dao: OffersDao_Impl,
    private val indexInRubric: IndexInRubric
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.indexInRubricInsertionAdapter.insert(indexInRubric)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
