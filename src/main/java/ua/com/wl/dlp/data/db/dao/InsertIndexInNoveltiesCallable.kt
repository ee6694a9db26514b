/*
 * Inserts one IndexInNovelties through the DAO's insertion adapter inside a transaction. An
 * exception skips setTransactionSuccessful, so the endTransaction in finally rolls the insert
 * back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInNovelties

internal class InsertIndexInNoveltiesCallable(
    private val dao: OffersDao_Impl,
    private val indexInNovelties: IndexInNovelties
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.indexInNoveltiesInsertionAdapter.insert(indexInNovelties)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
