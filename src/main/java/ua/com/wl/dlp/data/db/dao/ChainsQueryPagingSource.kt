/*
 * Pages chains from a query whose columns are read by position. Only the list-related fields of
 * Chain are filled, and about, contacts, the photo fields and isExistAvailableShops are left null.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetPagingSource
import ua.com.wl.dlp.data.db.entities.shop.Chain

class ChainsQueryPagingSource(
    sourceQuery: RoomSQLiteQuery,
    db: RoomDatabase,
    vararg tables: String
) : LimitOffsetPagingSource<Chain>(sourceQuery, db, *tables) {

    /**
     * Column positions are fixed: 0 is the pinned flag, 1 id, 2 name, 3 thumbnail image URL, 4
     * shop count and 5 cached index. Reordering the SELECT silently swaps fields.
     */
    public override fun convertRows(cursor: Cursor): List<Chain> {
        val chains = mutableListOf<Chain>()
        while (cursor.moveToNext()) {
            val chain =
                Chain(
                    id = cursor.getLong(1),
                    name = if (cursor.isNull(2)) null else cursor.getString(2),
                    about = null,
                    contacts = null,
                    thumbImageUrl = if (cursor.isNull(3)) null else cursor.getString(3),
                    thumbPhotoUrl = null,
                    thumbPhotoUrls = null,
                    isExistAvailableShops = null,
                    countAvailableShops =
                    if (cursor.isNull(4)) null else cursor.getInt(4),
                ).apply {
                    isPinned = cursor.getInt(0) != 0
                    cachedIndex = cursor.getInt(5)
                }
            chains.add(chain)
        }
        return chains
    }
}
