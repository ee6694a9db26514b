/*
 * Picks one shop from native-city link rows that match a chain flag and a pending filter, using
 * parameters 1 to 3. It then marks that shop current among the rows that pass the same filter,
 * using parameters 4 to 6.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class SetCurrentShopStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /**
     * If the subquery returns several rows, SQLite takes the first; if it returns none, every
     * matched row gets NULL, since shop_id = NULL is NULL.
     */
    override fun createQuery(): String = """
        UPDATE cities_chains_shops
        SET is_current_shop = (SELECT shop_id = 
                                        (
                                            SELECT shopChain.shop_id FROM cities_chains_shops AS shopChain
                                            INNER JOIN cities AS city
                                            ON shopChain.city_id = city.id
                                            WHERE city.is_native = 1
                                            AND COALESCE(shopChain.is_current_chain, 0) = ?
                                            AND (? OR shopChain.is_pending_shop = ?)
                                        )
        )
        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)
        AND COALESCE(is_current_chain, 0) = ?
        AND (? OR is_pending_shop = ?)
    """
}
