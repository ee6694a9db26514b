package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

/**
 * Callable for a query that returns one Long, such as a count.
 */
class FirstLongCallable(
    private val offersDao: OffersDao_Impl,
    private val query: RoomSQLiteQuery
) : Callable<Long> {

    // Value of the first column of the first row, or 0 when there are no rows
    override fun call(): Long {
        // The cursor is closed and the query released in finally, even when reading throws.
        val cursor = dbQuery(offersDao.database, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            query.release();
        }
    }
}
