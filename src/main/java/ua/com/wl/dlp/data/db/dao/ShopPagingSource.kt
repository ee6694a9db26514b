/*
 * Serves pages of Shop objects through Room's LimitOffsetPagingSource, which runs the given query
 * with LIMIT and OFFSET and watches the listed tables for invalidation. convertRows turns each
 * page's cursor into Shop objects filled only from the selected columns. Every column is read by
 * fixed position, so this code and the query's SELECT list must change together.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import java.util.ArrayList
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.ShopPermissions
import ua.com.wl.dlp.data.db.entities.shop.Shop

@Suppress("UNCHECKED_CAST")
internal class ShopPagingSource(
  query: RoomSQLiteQuery,
  db: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<Shop>(query, db, *tables) {
	public override fun convertRows(cursor: Cursor): MutableList<Shop> {
    // Because positions are hardcoded, the SELECT must put is_bookable first, the shop id second,
    // latitude and longitude at 2 and 3, and the name at 4. Reordering the query would silently
    // read the wrong columns.
    val _cursorIndexOfIsBookable: Int = 0
    val _cursorIndexOfShopId: Int = 1
    val _cursorIndexOfLatitude: Int = 2
    val _cursorIndexOfLongitude: Int = 3
    val _cursorIndexOfDisplayedName: Int = 4
    // Position 5 is never read, so whatever the query selects there is skipped.
    val _cursorIndexOfIsDeliveryAllowed: Int = 6
    val _cursorIndexOfIsTakeawayAllowed: Int = 7
    val _cursorIndexOfIsInPlaceAllowed: Int = 8
    val _cursorIndexOfRatingInfo: Int = 9
    val _cursorIndexOfBookingParams: Int = 10
    val _cursorIndexOfShopAddress: Int = 11
    val _cursorIndexOfMergingCacheIndex: Int = 12
    // The list capacity is the page cursor's row count, so the list is sized once per page.
    val _result: MutableList<Shop> = ArrayList<Shop>(cursor.getCount())
    // Each row of the page becomes one Shop, and an empty cursor yields an empty list.
    while (cursor.moveToNext()) {
      val _item: Shop
      val _tmpShopId: Long
      _tmpShopId = cursor.getLong(_cursorIndexOfShopId)
      val _tmpDisplayedName: String?
      if (cursor.isNull(_cursorIndexOfDisplayedName)) {
        _tmpDisplayedName = null
      } else {
        _tmpDisplayedName = cursor.getString(_cursorIndexOfDisplayedName)
      }
      val _tmpRatingInfo: Float?
      if (cursor.isNull(_cursorIndexOfRatingInfo)) {
        _tmpRatingInfo = null
      } else {
        _tmpRatingInfo = cursor.getFloat(_cursorIndexOfRatingInfo)
      }
      val _tmpBookingParams: String?
      if (cursor.isNull(_cursorIndexOfBookingParams)) {
        _tmpBookingParams = null
      } else {
        _tmpBookingParams = cursor.getString(_cursorIndexOfBookingParams)
      }
      val _tmpFullAddress: String?
      if (cursor.isNull(_cursorIndexOfShopAddress)) {
        _tmpFullAddress = null
      } else {
        _tmpFullAddress = cursor.getString(_cursorIndexOfShopAddress)
      }
      val _tmpLocation: ShopLocation?
      if (cursor.isNull(_cursorIndexOfLatitude) && cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLocation = null
      } else {
        val _tmpLatitude: String?
        if (cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null
        } else {
          _tmpLatitude = cursor.getString(_cursorIndexOfLatitude)
        }
        val _tmpLongitude: String?
        if (cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null
        } else {
          _tmpLongitude = cursor.getString(_cursorIndexOfLongitude)
        }
        _tmpLocation = ShopLocation(_tmpLatitude,_tmpLongitude)
      }
      val _tmpPermissions: ShopPermissions?
      if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && cursor.isNull(_cursorIndexOfIsInPlaceAllowed)) {
        _tmpPermissions = null
      } else {
        val _tmpIsDeliveryAllowed: Boolean?
        val _tmp: Int?
        if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
          _tmp = null
        } else {
          _tmp = cursor.getInt(_cursorIndexOfIsDeliveryAllowed)
        }
        _tmpIsDeliveryAllowed = _tmp?.let { it != 0 }
        val _tmpIsTakeawayAllowed: Boolean?
        val _tmp_1: Int?
        if (cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
          _tmp_1 = null
        } else {
          _tmp_1 = cursor.getInt(_cursorIndexOfIsTakeawayAllowed)
        }
        _tmpIsTakeawayAllowed = _tmp_1?.let { it != 0 }
        val _tmpIsInPlaceAllowed: Boolean?
        val _tmp_2: Int?
        if (cursor.isNull(_cursorIndexOfIsInPlaceAllowed)) {
          _tmp_2 = null
        } else {
          _tmp_2 = cursor.getInt(_cursorIndexOfIsInPlaceAllowed)
        }
        _tmpIsInPlaceAllowed = _tmp_2?.let { it != 0 }
        // Only the delivery, takeaway and in-place flags come from the row, and every other
        // permission field is null.
        _tmpPermissions = ShopPermissions(null,null,null,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,null,null,null,null,null,null,null,null,null,null,null)
      }
      // The id, name, address, location, permissions, booking params and rating come from the row,
      // and every other constructor argument is null.
      _item = Shop(_tmpShopId,_tmpDisplayedName,null,_tmpFullAddress,_tmpLocation,null,null,null,_tmpPermissions,_tmpBookingParams,null,null,null,_tmpRatingInfo)
      val _tmpIsBookable: Boolean
      val _tmp_3: Int
      _tmp_3 = cursor.getInt(_cursorIndexOfIsBookable)
      _tmpIsBookable = _tmp_3 != 0
      // isBookable is set after construction from column 0: a nonzero value gives true and 0 gives
      // false.
      _item.isBookable = _tmpIsBookable
      val _tmpMergingCacheIndex: Int
      _tmpMergingCacheIndex = cursor.getInt(_cursorIndexOfMergingCacheIndex)
      // cachedIndex is also assigned after construction, from column 12.
      _item.cachedIndex = _tmpMergingCacheIndex
      _result.add(_item)
    }
    return _result
  }
}
