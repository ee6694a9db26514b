/*
 * Runs a prepared Room query once and reads column 0 of its first row as a boolean, giving false
 * when there are no rows. The finally block closes the cursor and releases the query, so each
 * instance serves one execution.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING")
@SuppressWarnings("unchecked", "cast")
internal class HasChainsQuery(val dao: ShopsDao_Impl, val query: RoomSQLiteQuery) : Callable<Boolean> {
     override fun call(): Boolean {
         val _cursor: Cursor = dbQuery(dao.database, query, false)
          try {
              val _result: Boolean
              if (_cursor.moveToFirst()) {
                val _tmp: Int
                // The value is read by position and compared with 0, so a value of 3 gives true
                // and 0 gives false.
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
