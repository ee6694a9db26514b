/*
 * Inserts one shop with the DAO's shopInsertionAdapter inside a transaction, ending it in finally
 * so an insert that throws is rolled back.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.Shop

class InsertShopTask(
    private val dao: ShopsDao_Impl,
    private val shop: Shop,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.shopInsertionAdapter.insert(shop)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
