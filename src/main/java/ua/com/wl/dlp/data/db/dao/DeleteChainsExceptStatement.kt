/*
 * Supplies Room with a reusable compiled statement that deletes every chains row whose id differs
 * from the one bound argument.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteChainsExceptStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
	public override fun createQuery(): String {
        val query: String = "DELETE FROM chains WHERE id != ?"
        return query
    }
}
