/*
 * Inserts one IndexInFavourites through the DAO's insertion adapter inside a transaction. An
 * exception skips setTransactionSuccessful, so the endTransaction in finally rolls the insert
 * back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites

internal class InsertIndexInFavouritesCallable(
    private val dao: OffersDao_Impl,
    private val indexInFavourites: IndexInFavourites
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.indexInFavouritesInsertionAdapter.insert(indexInFavourites)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
