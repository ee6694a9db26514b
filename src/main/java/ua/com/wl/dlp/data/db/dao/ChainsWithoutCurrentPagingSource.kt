package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import ua.com.wl.dlp.data.db.entities.shop.Chain
import java.util.ArrayList

/**
 * Same as the all-chains source: no query of its own; it only converts rows.
 */
class ChainsWithoutCurrentPagingSource protected constructor() :
    LimitOffsetPagingSource<Chain>(null, null, null) {

    /**
     * An empty cursor returns an empty list; any row read leads to the exception below.
     */
    public override fun convertRows(cursor: Cursor): List<Chain> {
        // This is_current lookup, like those below without a variable, keeps no index.
        getColumnIndexOrThrow(cursor, "is_current")
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfThumbPhotoUrl = getColumnIndexOrThrow(cursor, "thumb_photo_url")
        val _cursorIndexOfThumbPhotoUrls = getColumnIndexOrThrow(cursor, "thumb_photo_urls")
        getColumnIndexOrThrow(cursor, "is_exist_available_shops")
        getColumnIndexOrThrow(cursor, "count_available_shops")
        getColumnIndexOrThrow(cursor, "index_in_response")
        getColumnIndexOrThrow(cursor, "contact_phone")
        getColumnIndexOrThrow(cursor, "contact_home_page_url")
        getColumnIndexOrThrow(cursor, "contact_facebook_page_url")
        getColumnIndexOrThrow(cursor, "contact_instagram_page_url")
        val _result = ArrayList<Chain>(cursor.getCount())
        // Only one row is read before throwing; the list is never filled.
        if (cursor.moveToNext()) {
            cursor.getLong(_cursorIndexOfId)
            if (!cursor.isNull(_cursorIndexOfName)) {
                cursor.getString(_cursorIndexOfName)
            }
            if (!cursor.isNull(_cursorIndexOfAbout)) {
                cursor.getString(_cursorIndexOfAbout)
            }
            if (!cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                cursor.getString(_cursorIndexOfThumbImageUrl)
            }
            if (!cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                cursor.getString(_cursorIndexOfThumbPhotoUrl)
            }
            if (!cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                cursor.getString(_cursorIndexOfThumbPhotoUrls)
            }
            // Any row read here ends in a NullPointerException
            throw NullPointerException()
        }
        return _result
    }
}
