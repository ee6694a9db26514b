/*
 * Reusable Room statement that deletes every row of offers with no parameters. The newlines and
 * spaces around the SQL do not change it.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteOffersStatement(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        val _query = "\n        delete FROM offers\n        "
        return _query
    }
}
