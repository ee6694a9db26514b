/*
 * Marks the bound shop current and the others not, among first-native-city rows. A null
 * is_current_chain counts as 0, and a true third parameter skips the pending test.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class SetCurrentShopByShopIdStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = """
        UPDATE cities_chains_shops
        SET is_current_shop = (SELECT shop_id = ?)
        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)
        AND COALESCE(is_current_chain, 0) = ?
        AND (? OR is_pending_shop = ?)
    """
}
