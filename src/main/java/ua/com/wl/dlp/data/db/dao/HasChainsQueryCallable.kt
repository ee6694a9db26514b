/*
 * Runs a prepared query once and turns the first column of its first row into a Boolean: true for
 * any nonzero integer such as 2, false for 0 or no rows. It then closes the cursor and releases
 * the query.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

class HasChainsQueryCallable(
    val shopsDao: ShopsDao_Impl,
    val query: RoomSQLiteQuery
) : Callable<Boolean> {

    override fun call(): Boolean {
        val _result: Boolean
        val _cursor = dbQuery(shopsDao.database, query, false)
        try {
            if (_cursor.moveToFirst()) {
                val _tmp: Int
                _tmp = _cursor.getInt(0)
                _result = _tmp != 0
            } else {
                _result = false
            }
            return _result
        } finally {
            _cursor.close()
            query.release()
        }
    }
}
