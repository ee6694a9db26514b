/*
 * Empties the shops table; it takes no parameters, so callers bind nothing.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteShopsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM shops"
}
