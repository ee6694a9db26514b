/*
 * Supplies Room with a reusable compiled statement that deletes every row of the chains table and
 * binds no arguments.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteAllChainsStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
	public override fun createQuery(): String {
        val query: String = "DELETE FROM chains"
        return query
    }
}
