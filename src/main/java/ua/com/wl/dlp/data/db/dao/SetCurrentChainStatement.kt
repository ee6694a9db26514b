/*
 * Flags link rows of the first native city: (SELECT chain_id = ?) gives 1 where chain_id matches
 * the bound id, 0 otherwise, and NULL for a null chain_id.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class SetCurrentChainStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = """
        UPDATE cities_chains_shops
        SET is_current_chain = (SELECT chain_id = ?)
        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)
    """
}
