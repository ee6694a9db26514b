/*
 * Answers a yes/no query by reading the first column of the first row. Any nonzero value, such as
 * a count of 3, gives true, and 0 or an empty result gives false. The cursor and query are
 * released afterwards.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

class HasChainsCallable(
    val shopsDao: ShopsDao_Impl,
    val query: RoomSQLiteQuery
) : Callable<Boolean> {

    override fun call(): Boolean {
        val _result: Boolean
        val _cursor: Cursor = dbQuery(shopsDao.database, query, false)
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
