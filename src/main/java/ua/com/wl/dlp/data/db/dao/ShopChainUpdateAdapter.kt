/*
 * Lets Room update rows of cities_chains_shops from ShopChain objects. createQuery supplies the
 * UPDATE text, and bind fills its seven placeholders from one entity, matching the row by shop_id.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import ua.com.wl.dlp.data.db.entities.shop.ShopChain

@Suppress("UNCHECKED_CAST")
internal class ShopChainUpdateAdapter(
  database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<ShopChain>(database) {
	/**
	 * Placeholders 1 to 6 receive the new column values and 7 receives the key. OR ABORT makes a
	 * constraint violation fail this statement.
	 */
	public override fun createQuery(): String =
        "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?"

	public override fun bind(statement: SupportSQLiteStatement, value: ShopChain) {
    statement.bindLong(1, value.shopId)
    statement.bindLong(2, value.cityId)
    val _tmpChainId: Long? = value.chainId
    // A null chainId is bound as SQL NULL rather than as a number.
    if (_tmpChainId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpChainId)
    }
    val _tmp: Int = if (value.isPendingShop) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (value.isCurrentShop) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
    val _tmpIsCurrentChain: Boolean? = value.isCurrentChain
    // The nullable flag becomes NULL, 1 or 0, the same encoding the read queries turn back into
    // null, true or false.
    val _tmp_2: Int? = _tmpIsCurrentChain?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmp_2.toLong())
    }
    // shop_id is bound twice, as a new value and here as the WHERE key, so only the row carrying
    // this entity's id is rewritten.
    statement.bindLong(7, value.shopId)
  }
}
