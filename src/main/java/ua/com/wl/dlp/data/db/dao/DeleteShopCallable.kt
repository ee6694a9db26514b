/*
 * Deletes by shop id through the DAO's shared delete statement inside a transaction. The statement
 * is returned to the DAO in the outer finally, even when the delete throws.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable

class DeleteShopCallable(
    val shopsDao: ShopsDao_Impl,
    val shopId: Long
) : Callable<Unit> {

    override fun call() {
        val acquiredStatement = shopsDao.deleteAllShopsStatement.acquire()
        with(acquiredStatement) {
            bindLong(1, shopId)
        }
        try {
            shopsDao.database.beginTransaction()
            try {
                acquiredStatement.executeUpdateDelete()
                shopsDao.database.setTransactionSuccessful()
            } finally {
                shopsDao.database.endTransaction()
            }
        } finally {
            shopsDao.deleteAllShopsStatement.release(acquiredStatement)
        }
    }
}
