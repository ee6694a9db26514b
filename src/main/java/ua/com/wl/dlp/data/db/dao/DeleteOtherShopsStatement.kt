/*
 * Deletes every shop row except the one whose id is bound; an id that matches no row empties the
 * table.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteOtherShopsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM shops WHERE id != ?"
}
