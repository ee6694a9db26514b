/*
 * Inserts the shopChain through the DAO's chainInsertionAdapter within a transaction.
 * setTransactionSuccessful runs only after insert returns, so an exception leaves nothing
 * committed.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.ShopChain

class InsertShopChainTask(
    private val dao: ShopsDao_Impl,
    private val shopChain: ShopChain,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.chainInsertionAdapter.insert(shopChain)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
