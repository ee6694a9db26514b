/*
 * Updates one shop's text value through the DAO's shared statement. The text, possibly null, is
 * bound first and the id second, and the update runs in a transaction. The statement is returned
 * to the DAO even if the update throws.
 */
package ua.com.wl.dlp.data.db.dao

import java.util.concurrent.Callable

class UpdateShopInfoCallable(
    val shopsDao: ShopsDao_Impl,
    val text: String?,
    val id: Long
) : Callable<Unit> {

    override fun call() {
        val acquiredStatement = shopsDao.updateShopInfoStatement.acquire()
        with(acquiredStatement) {
            if (text == null) {
                bindNull(1)
            } else {
                bindString(1, text)
            }
            bindLong(2, id)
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
            shopsDao.updateShopInfoStatement.release(acquiredStatement)
        }
    }
}
