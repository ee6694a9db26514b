/*
 * Binds a ShopChain's six fields, in the column order of its INSERT OR ABORT into
 * cities_chains_shops, for Room's EntityInsertionAdapter. A key clash fails with a constraint
 * error rather than replacing the row.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.entities.shop.ShopChain

class ShopChainInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<ShopChain>(database) {
    override fun createQuery(): String = "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ShopChain) {
        statement.bindLong(1, entity.shopId)
        statement.bindLong(2, entity.cityId)
        // chainId and isCurrentChain may be null and then bind NULL; a non-null isCurrentChain
        // becomes 1 or 0, and the flags that cannot be null always bind 1 or 0.
        if (entity.chainId == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, entity.chainId)
        }
        statement.bindLong(4, if (entity.isPendingShop) 1L else 0L)
        statement.bindLong(5, if (entity.isCurrentShop) 1L else 0L)
        val _tmp: Int? = entity.isCurrentChain?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmp.toLong())
        }
    }

}
