/*
 * Passes the chain to the DAO's shopChainInsertionAdapter inside a transaction that commits only
 * if insert returns without throwing.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.Chain

class InsertChainTask(
    private val dao: ShopsDao_Impl,
    private val chain: Chain,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.shopChainInsertionAdapter.insert(chain)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
