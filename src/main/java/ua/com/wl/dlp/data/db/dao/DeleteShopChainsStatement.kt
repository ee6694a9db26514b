/*
 * Removes every link row from cities_chains_shops, leaving cities, chains and shops untouched.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteShopChainsStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM cities_chains_shops"
}
