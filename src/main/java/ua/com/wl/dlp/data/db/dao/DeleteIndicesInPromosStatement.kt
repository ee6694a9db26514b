/*
 * Reusable Room statement that clears every row of indices_in_promos. Its always-true WHERE 1 = 1
 * needs no bound parameter.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteIndicesInPromosStatement(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        val _query = "DELETE FROM indices_in_promos WHERE 1 = 1"
        return _query
    }
}
