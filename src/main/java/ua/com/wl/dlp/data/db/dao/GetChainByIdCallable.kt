/*
 * Loads at most one Chain from a prepared Room query. call runs the query, resolves every chains
 * column by name, and builds a Chain from the first row only, or returns null when the cursor has
 * no rows. Optional columns are read only after an isNull check, the photo list string goes
 * through StringListConverter.split, and the four contact columns become one Contacts value or
 * null. The cursor is closed in every case, but the query itself is released only from finalize,
 * so repeated calls reuse the same query.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import ua.com.wl.dlp.data.db.converters.StringListConverter
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts
import ua.com.wl.dlp.data.db.entities.shop.Chain
import java.util.concurrent.Callable

class GetChainByIdCallable(
    val shopsDao: ShopsDao_Impl,
    val query: RoomSQLiteQuery
) : Callable<Chain?> {

    /**
     * Rows after the first are ignored, so a query matching several chains yields the first one in
     * the cursor's order.
     */
    override fun call(): Chain? {
        val _result: Chain?
        val _cursor = dbQuery(shopsDao.database, query, false)
        try {
            // All fourteen indices are resolved before moveToFirst, so a query lacking any of
            // these columns throws even when it returns no rows.
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfAbout = getColumnIndexOrThrow(_cursor, "about")
            val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(_cursor, "thumb_image_url")
            val _cursorIndexOfThumbPhotoUrl = getColumnIndexOrThrow(_cursor, "thumb_photo_url")
            val _cursorIndexOfThumbPhotoUrls = getColumnIndexOrThrow(_cursor, "thumb_photo_urls")
            val _cursorIndexOfIsExistAvailableShops = getColumnIndexOrThrow(_cursor, "is_exist_available_shops")
            val _cursorIndexOfCountAvailableShops = getColumnIndexOrThrow(_cursor, "count_available_shops")
            val _cursorIndexOfIsPinned = getColumnIndexOrThrow(_cursor, "is_current")
            val _cursorIndexOfCachedIndex = getColumnIndexOrThrow(_cursor, "index_in_response")
            val _cursorIndexOfContactsPhone = getColumnIndexOrThrow(_cursor, "contact_phone")
            val _cursorIndexOfContactsHomePageUrl = getColumnIndexOrThrow(_cursor, "contact_home_page_url")
            val _cursorIndexOfContactsFacebookPageUrl =
                getColumnIndexOrThrow(_cursor, "contact_facebook_page_url")
            val _cursorIndexOfContactsInstagramPageUrl =
                getColumnIndexOrThrow(_cursor, "contact_instagram_page_url")
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                // id is read without an isNull check, so the column must be non-null.
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpAbout: String?
                if (_cursor.isNull(_cursorIndexOfAbout)) {
                    _tmpAbout = null
                } else {
                    _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
                }
                val _tmpThumb: String?
                if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                    _tmpThumb = null
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumbImageUrl)
                }
                val _tmpThumbPhoto: String?
                if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                    _tmpThumbPhoto = null
                } else {
                    _tmpThumbPhoto = _cursor.getString(_cursorIndexOfThumbPhotoUrl)
                }
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfThumbPhotoUrls)
                }
                // The stored photo list string is turned into a list by StringListConverter.split;
                // what a NULL column becomes is decided by split.
                val _tmpThumbPhotoUrls: List<String>? = StringListConverter.split(_tmp)
                val _tmpIsExistAvailableShops: Boolean?
                val _tmpIsExistAvailableShopsValue: Int?
                if (_cursor.isNull(_cursorIndexOfIsExistAvailableShops)) {
                    _tmpIsExistAvailableShopsValue = null
                } else {
                    _tmpIsExistAvailableShopsValue = _cursor.getInt(_cursorIndexOfIsExistAvailableShops)
                }
                // NULL stays null, 0 becomes false and any other integer becomes true; for
                // example, 1 gives true.
                _tmpIsExistAvailableShops = _tmpIsExistAvailableShopsValue?.let { it != 0 }
                val _tmpCountAvailableShops: Int?
                if (_cursor.isNull(_cursorIndexOfCountAvailableShops)) {
                    _tmpCountAvailableShops = null
                } else {
                    _tmpCountAvailableShops = _cursor.getInt(_cursorIndexOfCountAvailableShops)
                }
                // Contacts is null only when all four contact columns are NULL. For example, a row
                // with only contact_home_page_url set gives Contacts(null, url, null, null).
                val _tmpContacts: Contacts?
                if (_cursor.isNull(_cursorIndexOfContactsPhone) &&
                        _cursor.isNull(_cursorIndexOfContactsHomePageUrl) &&
                        _cursor.isNull(_cursorIndexOfContactsFacebookPageUrl) &&
                        _cursor.isNull(_cursorIndexOfContactsInstagramPageUrl)) {
                    _tmpContacts = null
                } else {
                    val _tmpPhone: String?
                    if (_cursor.isNull(_cursorIndexOfContactsPhone)) {
                        _tmpPhone = null
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfContactsPhone)
                    }
                    val _tmpHomePageUrl: String?
                    if (_cursor.isNull(_cursorIndexOfContactsHomePageUrl)) {
                        _tmpHomePageUrl = null
                    } else {
                        _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactsHomePageUrl)
                    }
                    val _tmpFacebookPageUrl: String?
                    if (_cursor.isNull(_cursorIndexOfContactsFacebookPageUrl)) {
                        _tmpFacebookPageUrl = null
                    } else {
                        _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactsFacebookPageUrl)
                    }
                    val _tmpInstagramPageUrl: String?
                    if (_cursor.isNull(_cursorIndexOfContactsInstagramPageUrl)) {
                        _tmpInstagramPageUrl = null
                    } else {
                        _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactsInstagramPageUrl)
                    }
                    _tmpContacts = Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl,
                                _tmpInstagramPageUrl)
                }
                // The constructor order differs from the column order: contacts goes fourth,
                // before the thumbnail fields.
                _result = Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpThumb,
                        _tmpThumbPhoto, _tmpThumbPhotoUrls, _tmpIsExistAvailableShops,
                        _tmpCountAvailableShops)
                // isPinned and cachedIndex are not constructor parameters, so they are set on the
                // built Chain. is_current 1 gives true and 0 gives false.
                _result.isPinned = _cursor.getInt(_cursorIndexOfIsPinned) != 0
                _result.cachedIndex = _cursor.getInt(_cursorIndexOfCachedIndex)
            } else {
                // With no rows the result is null, and no exception is raised for a missing chain.
                _result = null
            }
            return _result
        } finally {
            // Closing in finally frees the cursor whether mapping succeeds or
            // getColumnIndexOrThrow throws.
            _cursor.close()
        }
    }

    /**
     * Releases the query when the garbage collector finalizes this callable. call leaves the query
     * unreleased, so it can run more than once.
     */
    protected fun finalize() {
        query.release()
    }
}
