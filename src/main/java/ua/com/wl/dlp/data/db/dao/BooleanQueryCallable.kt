package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

// Reads the first column of the first row as a boolean; false when there is no row.
internal class BooleanQueryCallable(
    private val dao: OffersDao_Impl,
    private val query: RoomSQLiteQuery
): Callable<Boolean> {
    override fun call(): Boolean {
        val cursor = dbQuery(dao.database, query, false)

        return try {
            // With no row the result is false, so "no row" cannot be told apart from a stored 0.
            if (cursor.moveToFirst()) {
                // Only column 0 is read. Any nonzero integer counts as true, and a NULL reads as 0
                // and so gives false.
                val value = cursor.getInt(0)
                value != 0
            } else
                false
        } finally {
            // The cursor is closed even when reading the value throws.
            cursor.close()
            query.release()
        }
    }
}
