/*
 * Runs a prepared query against the offers DAO's database and turns each row into an
 * IndexInFavourites, pairing an offer id with its index in a response and keeping the query's row
 * order. The finally block closes the cursor and releases the query whether mapping succeeds or
 * throws.
 */
package ua.com.wl.dlp.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import ua.com.wl.dlp.data.db.entities.offer.paging.IndexInFavourites
import java.util.concurrent.Callable

internal class IndexInFavouritesCallable(
    private val offersDao: OffersDao_Impl,
    private val query: RoomSQLiteQuery
) : Callable<MutableList<IndexInFavourites>> {

    override fun call(): MutableList<IndexInFavourites> {
        val _db = offersDao.__db
        val _cursor: Cursor = dbQuery(_db, query, false)
        try {
            // Both lookups throw before any row is read if the query does not select these exact
            // column names.
            val _cursorIndexOfOfferId: Int = getColumnIndexOrThrow(_cursor, "offer_id")
            val _cursorIndexOfIndexInResponse: Int = getColumnIndexOrThrow(_cursor, "index_in_response")
            val _result: MutableList<IndexInFavourites> = ArrayList<IndexInFavourites>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: IndexInFavourites
                val _tmpOfferId: Long
                _tmpOfferId = _cursor.getLong(_cursorIndexOfOfferId)
                val _tmpIndexInResponse: Int
                _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse)
                _item = IndexInFavourites(_tmpOfferId, _tmpIndexInResponse)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            query.release()
        }
    }
}
