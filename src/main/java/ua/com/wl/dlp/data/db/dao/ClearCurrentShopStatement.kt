/*
 * Sets is_current_shop to 0 on all link rows of the first native city; with no native city, no row
 * matches.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class ClearCurrentShopStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = """
        UPDATE cities_chains_shops
        SET is_current_shop = 0
        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)
    """
}
