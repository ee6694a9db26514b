/*
 * Executes a prepared Room query a single time and turns the first row's column 0 into a boolean,
 * with an empty result counting as false. The cursor is closed and the query released in finally,
 * so an instance is used for one call.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING")
@SuppressWarnings("unchecked", "cast")
internal class HasCurrentChainQuery(val dao: ShopsDao_Impl, val query: RoomSQLiteQuery) : Callable<Boolean> {
     override fun call(): Boolean {
         val _cursor: Cursor = dbQuery(dao.database, query, false)
          try {
              val _result: Boolean
              if (_cursor.moveToFirst()) {
                val _tmp: Int
                // Column 0 is read by index, and any nonzero integer, such as 1, means true.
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
