/*
 * Executes a prepared Room query a single time and builds a ShopChain from the first row, or
 * returns null when the result is empty. Both the cursor and the RoomSQLiteQuery are released in
 * finally, so an instance supports only one call, and a new query must be acquired to run it
 * again.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable
import ua.com.wl.dlp.data.db.entities.shop.ShopChain

@Suppress("NAME_SHADOWING")
@SuppressWarnings("unchecked", "cast")
internal class ShopChainSecondQuery(val dao: ShopsDao_Impl, val query: RoomSQLiteQuery) : Callable<ShopChain?> {
     override fun call(): ShopChain? {
         val _cursor: Cursor = dbQuery(dao.database, query, false)
          try {
              // Name-based lookup means the mapping does not depend on column order in the SELECT.
              // An absent column throws immediately.
              val _cursorIndexOfShopId: Int = getColumnIndexOrThrow(_cursor, "shop_id")
              val _cursorIndexOfCityId: Int = getColumnIndexOrThrow(_cursor, "city_id")
              val _cursorIndexOfChainId: Int = getColumnIndexOrThrow(_cursor, "chain_id")
              val _cursorIndexOfIsPendingShop: Int = getColumnIndexOrThrow(_cursor, "is_pending_shop")
              val _cursorIndexOfIsCurrentShop: Int = getColumnIndexOrThrow(_cursor, "is_current_shop")
              val _cursorIndexOfIsCurrentChain: Int = getColumnIndexOrThrow(_cursor, "is_current_chain")
              val _result: ShopChain?
              if (_cursor.moveToFirst()) {
                val _tmpShopId: Long
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId)
                val _tmpCityId: Long
                _tmpCityId = _cursor.getLong(_cursorIndexOfCityId)
                val _tmpChainId: Long?
                if (_cursor.isNull(_cursorIndexOfChainId)) {
                  _tmpChainId = null
                } else {
                  _tmpChainId = _cursor.getLong(_cursorIndexOfChainId)
                }
                val _tmpIsPendingShop: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop)
                // SQLite holds booleans as integers, so 0 becomes false and any nonzero value
                // becomes true.
                _tmpIsPendingShop = _tmp != 0
                val _tmpIsCurrentShop: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop)
                _tmpIsCurrentShop = _tmp_1 != 0
                val _tmpIsCurrentChain: Boolean?
                val _tmp_2: Int?
                if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                  _tmp_2 = null
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain)
                }
                // Nullable flag mapping: NULL becomes null, 0 becomes false and any other integer
                // becomes true.
                _tmpIsCurrentChain = _tmp_2?.let { it != 0 }
                _result = ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain)
              } else {
                _result = null
              }
              return _result
          } finally {
            _cursor.close()
            // The query is released only after the cursor is closed, so it is not reused once this
            // call ends.
            query.release()
          }
      }
}
