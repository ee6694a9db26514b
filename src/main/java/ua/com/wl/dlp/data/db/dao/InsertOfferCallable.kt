/*
 * Inserts one Offer through the DAO's offerInsertionAdapter inside a transaction. An exception
 * skips setTransactionSuccessful, so the endTransaction in finally rolls it back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.Offer

internal class InsertOfferCallable(
    private val dao: OffersDao_Impl,
    private val offer: Offer
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.offerInsertionAdapter.insert(offer)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
