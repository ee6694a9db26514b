/*
 * Turns each row of a page from the chains table into a Chain for Room's limit/offset paging.
 * convertRows looks up every column index by name once, then walks the cursor and builds one Chain
 * per row. Optional text and number columns are read only after an isNull check, thumb_photo_urls
 * goes through StringListConverter.split, and the four contact columns are folded into one
 * Contacts value. The pinned flag and cached index are set on each built Chain after construction,
 * not passed to its constructor.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import ua.com.wl.dlp.data.db.converters.StringListConverter
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts
import ua.com.wl.dlp.data.db.entities.shop.Chain
import java.util.ArrayList

class AllChainsPagingSource protected constructor() :
    LimitOffsetPagingSource<Chain>(null, null, null) {

    /**
     * Every row of the page becomes a chain; an empty cursor gives an empty list.
     */
    public override fun convertRows(cursor: Cursor): List<Chain> {
        // Indices are resolved by column name, so the SELECT may list columns in any order. A
        // missing column makes getColumnIndexOrThrow throw before any row is read.
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfThumbPhotoUrl = getColumnIndexOrThrow(cursor, "thumb_photo_url")
        val _cursorIndexOfThumbPhotoUrls = getColumnIndexOrThrow(cursor, "thumb_photo_urls")
        val _cursorIndexOfIsExistAvailableShops = getColumnIndexOrThrow(cursor, "is_exist_available_shops")
        val _cursorIndexOfCountAvailableShops = getColumnIndexOrThrow(cursor, "count_available_shops")
        // The Chain field isPinned is filled from the is_current column, and cachedIndex from
        // index_in_response.
        val _cursorIndexOfIsPinned = getColumnIndexOrThrow(cursor, "is_current")
        val _cursorIndexOfCachedIndex = getColumnIndexOrThrow(cursor, "index_in_response")
        val _cursorIndexOfContactsPhone = getColumnIndexOrThrow(cursor, "contact_phone")
        val _cursorIndexOfContactsHomePageUrl = getColumnIndexOrThrow(cursor, "contact_home_page_url")
        val _cursorIndexOfContactsFacebookPageUrl = getColumnIndexOrThrow(cursor, "contact_facebook_page_url")
        val _cursorIndexOfContactsInstagramPageUrl = getColumnIndexOrThrow(cursor, "contact_instagram_page_url")
        // The list is sized from the cursor's row count, so it does not grow while rows are added.
        val _result = ArrayList<Chain>(cursor.getCount())
        while (cursor.moveToNext()) {
            // id is read without a null check, so the column is treated as never null.
            val _tmpId = cursor.getLong(_cursorIndexOfId)
            var _tmpName: String? = null
            if (!cursor.isNull(_cursorIndexOfName)) {
                _tmpName = cursor.getString(_cursorIndexOfName)
            }
            var _tmpAbout: String? = null
            if (!cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout)
            }
            var _tmpThumbImageUrl: String? = null
            if (!cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl)
            }
            var _tmpThumbPhotoUrl: String? = null
            if (!cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl)
            }
            // The photo list is kept as the raw stored string here and split into a list only when
            // the Chain is built.
            var _tmpThumbPhotoUrls: String? = null
            if (!cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                _tmpThumbPhotoUrls = cursor.getString(_cursorIndexOfThumbPhotoUrls)
            }
            // Contacts stays null only when all four contact columns are null, as in GetChainByIdCallable.
            val _tmpContacts =
                if (cursor.isNull(_cursorIndexOfContactsPhone) &&
                        cursor.isNull(_cursorIndexOfContactsHomePageUrl) &&
                        cursor.isNull(_cursorIndexOfContactsFacebookPageUrl) &&
                        cursor.isNull(_cursorIndexOfContactsInstagramPageUrl)) {
                    null
                } else {
                    // Each contact field keeps its own null. For example, a row with only
                    // contact_phone set gives Contacts(phone, null, null, null).
                    Contacts(
                        if (cursor.isNull(_cursorIndexOfContactsPhone)) null else cursor.getString(_cursorIndexOfContactsPhone),
                        if (cursor.isNull(_cursorIndexOfContactsHomePageUrl)) null else cursor.getString(_cursorIndexOfContactsHomePageUrl),
                        if (cursor.isNull(_cursorIndexOfContactsFacebookPageUrl)) null else cursor.getString(_cursorIndexOfContactsFacebookPageUrl),
                        if (cursor.isNull(_cursorIndexOfContactsInstagramPageUrl)) null else cursor.getString(_cursorIndexOfContactsInstagramPageUrl)
                    )
                }
            // Constructor arguments go by position, with contacts fourth, before the thumbnail
            // fields. isExistAvailableShops is null for a NULL column, false for 0, and true for
            // any other integer, such as 1 or 2.
            val _item = Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpThumbImageUrl,
                    _tmpThumbPhotoUrl, StringListConverter.split(_tmpThumbPhotoUrls),
                    if (cursor.isNull(_cursorIndexOfIsExistAvailableShops)) null else cursor.getInt(_cursorIndexOfIsExistAvailableShops) != 0,
                    if (cursor.isNull(_cursorIndexOfCountAvailableShops)) null else cursor.getInt(_cursorIndexOfCountAvailableShops))
            // is_current and index_in_response have no isNull check. A stored 1 gives isPinned
            // true and 0 gives false.
            _item.isPinned = cursor.getInt(_cursorIndexOfIsPinned) != 0
            _item.cachedIndex = cursor.getInt(_cursorIndexOfCachedIndex)
            _result.add(_item)
        }
        return _result
    }
}
