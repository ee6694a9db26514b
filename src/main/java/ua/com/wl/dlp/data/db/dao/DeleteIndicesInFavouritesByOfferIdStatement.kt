/*
 * Reusable Room statement that deletes the indices_in_favourites rows whose offer_id equals
 * parameter 1. Callers acquire it, bind, execute and then release it.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteIndicesInFavouritesByOfferIdStatement(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String {
        val _query = "DELETE FROM indices_in_favourites WHERE offer_id = ?"
        return _query
    }
}
