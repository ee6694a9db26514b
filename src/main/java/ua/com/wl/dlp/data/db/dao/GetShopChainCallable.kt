/*
 * Reads one shop-to-chain link as a ShopChain from a prepared query. The six columns are located
 * by name and the first row is mapped, or null is returned when there is no row. The cursor is
 * closed and the query released in finally, so each instance serves one call.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import ua.com.wl.dlp.data.db.entities.shop.ShopChain
import java.util.concurrent.Callable

class GetShopChainCallable(
    val shopsDao: ShopsDao_Impl,
    val query: RoomSQLiteQuery
) : Callable<ShopChain?> {

    override fun call(): ShopChain? {
        val _result: ShopChain?
        val _cursor: Cursor = dbQuery(shopsDao.database, query, false)
        try {
            // All six columns must be present, or getColumnIndexOrThrow fails before any row is
            // read.
            val _cursorIndexOfShopId = getColumnIndexOrThrow(_cursor, "shop_id")
            val _cursorIndexOfCityId = getColumnIndexOrThrow(_cursor, "city_id")
            val _cursorIndexOfChainId = getColumnIndexOrThrow(_cursor, "chain_id")
            val _cursorIndexOfIsPendingShop = getColumnIndexOrThrow(_cursor, "is_pending_shop")
            val _cursorIndexOfIsCurrentShop = getColumnIndexOrThrow(_cursor, "is_current_shop")
            val _cursorIndexOfIsCurrentChain = getColumnIndexOrThrow(_cursor, "is_current_chain")
            if (_cursor.moveToFirst()) {
                val _tmpShopId: Long
                // shop_id and city_id are read with no null check, unlike chain_id, whose NULL
                // maps to null.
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
                // The pending and current-shop flags are non-null, and any nonzero integer is
                // true.
                _tmpIsPendingShop = _tmp != 0
                val _tmpIsCurrentShop: Boolean
                val _tmpIsCurrentShopValue: Int
                _tmpIsCurrentShopValue = _cursor.getInt(_cursorIndexOfIsCurrentShop)
                _tmpIsCurrentShop = _tmpIsCurrentShopValue != 0
                val _tmpIsCurrentChain: Boolean?
                val _tmpIsCurrentChainValue: Int?
                if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                    _tmpIsCurrentChainValue = null
                } else {
                    _tmpIsCurrentChainValue = _cursor.getInt(_cursorIndexOfIsCurrentChain)
                }
                // is_current_chain keeps three states: NULL gives null, 0 gives false and 1 gives
                // true.
                _tmpIsCurrentChain = if (_tmpIsCurrentChainValue == null) null else _tmpIsCurrentChainValue != 0
                // The argument order is shop id, city id and chain id, then the three flags as
                // read above.
                _result = ShopChain(_tmpShopId, _tmpCityId, _tmpChainId, _tmpIsPendingShop,
                            _tmpIsCurrentShop, _tmpIsCurrentChain)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            query.release()
        }
    }
}
