/*
 * Applies the DAO's chainUpdateAdapter to the shopChain in a transaction, discarding the row count
 * from handle. The transaction commits only if handle returns normally.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.ShopChain

class UpdateShopChainTask(
    private val dao: ShopsDao_Impl,
    private val shopChain: ShopChain,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.chainUpdateAdapter.handle(shopChain)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
