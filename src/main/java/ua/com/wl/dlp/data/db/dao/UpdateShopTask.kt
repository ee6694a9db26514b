/*
 * Updates the shop through the DAO's shopUpdateAdapter in a transaction and returns the rows that
 * handle reports; if handle throws, the transaction is left uncommitted.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.Shop

class UpdateShopTask(
    private val dao: ShopsDao_Impl,
    private val shop: Shop,
) : Callable<Int> {
    override fun call(): Int {
        dao.database.beginTransaction()
        try {
            val _result: Int = dao.shopUpdateAdapter.handle(shop)
            dao.database.setTransactionSuccessful()
            return _result
        } finally {
            dao.database.endTransaction()
        }
    }
}
