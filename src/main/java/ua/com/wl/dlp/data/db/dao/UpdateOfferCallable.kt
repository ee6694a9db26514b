/*
 * Applies the DAO's offerUpdateAdapter to one Offer inside a transaction and commits only when
 * handle returns normally. Otherwise the endTransaction in finally rolls it back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.offer.Offer

internal class UpdateOfferCallable(
    private val dao: OffersDao_Impl,
    private val offer: Offer
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.offerUpdateAdapter.handle(offer)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
