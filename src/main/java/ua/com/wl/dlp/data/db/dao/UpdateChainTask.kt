/*
 * Hands the chain to the DAO's shopChainUpdateAdapter within a transaction and returns the count
 * from handle, committing only when handle returns without throwing.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.Chain

class UpdateChainTask(
    private val dao: ShopsDao_Impl,
    private val chain: Chain,
) : Callable<Int> {
    override fun call(): Int {
        dao.database.beginTransaction()
        try {
            val _result: Int = dao.shopChainUpdateAdapter.handle(chain)
            dao.database.setTransactionSuccessful()
            return _result
        } finally {
            dao.database.endTransaction()
        }
    }
}
