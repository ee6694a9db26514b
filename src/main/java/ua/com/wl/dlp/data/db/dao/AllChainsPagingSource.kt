package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import ua.com.wl.dlp.data.db.entities.shop.Chain
import java.util.ArrayList

/**
 * Built with no query, database or tables, so it only turns cursors into lists.
 */
class AllChainsPagingSource protected constructor() :
    LimitOffsetPagingSource<Chain>(null, null, null) {

    /**
     * An empty cursor gives an empty list; the first row ends in the exception below.
     */
    public override fun convertRows(cursor: Cursor): List<Chain> {
        val _cursorIndexOfId = getColumnIndexOrThrow(cursor, "id")
        val _cursorIndexOfName = getColumnIndexOrThrow(cursor, "name")
        val _cursorIndexOfAbout = getColumnIndexOrThrow(cursor, "about")
        val _cursorIndexOfThumbImageUrl = getColumnIndexOrThrow(cursor, "thumb_image_url")
        val _cursorIndexOfThumbPhotoUrl = getColumnIndexOrThrow(cursor, "thumb_photo_url")
        val _cursorIndexOfThumbPhotoUrls = getColumnIndexOrThrow(cursor, "thumb_photo_urls")
        // These lookups keep only their side effect; the indexes are not used.
        getColumnIndexOrThrow(cursor, "is_exist_available_shops")
        getColumnIndexOrThrow(cursor, "count_available_shops")
        getColumnIndexOrThrow(cursor, "is_current")
        getColumnIndexOrThrow(cursor, "index_in_response")
        getColumnIndexOrThrow(cursor, "contact_phone")
        getColumnIndexOrThrow(cursor, "contact_home_page_url")
        getColumnIndexOrThrow(cursor, "contact_facebook_page_url")
        getColumnIndexOrThrow(cursor, "contact_instagram_page_url")
        val _result = ArrayList<Chain>(cursor.getCount())
        // Only the first row is read before the throw, so later rows are never reached.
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
