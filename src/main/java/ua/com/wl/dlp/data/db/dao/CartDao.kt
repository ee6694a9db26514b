/*
 * Room queries on cart rows addressed by the pair shop_id and offer_id. It offers one-shot and
 * Flow reads, plus suspend updates of count and price and removal by id or by shop.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.entities.shop.Cart

@Dao
interface CartDao {

    @Query("SELECT * FROM cart WHERE shop_id = :shopId AND offer_id = :offerId")
    fun getCart(shopId: Long, offerId: Long): Cart?

    @Query("SELECT * FROM cart WHERE shop_id = :shopId AND offer_id = :offerId")
    fun observeCart(shopId: Long, offerId: Long): Flow<Cart?>

    @Query("SELECT * FROM cart WHERE shop_id = :shopId")
    fun observeCarts(shopId: Long): Flow<List<Cart>?>

    @Query("UPDATE cart SET shop_count = :quantity WHERE shop_id = :shopId AND offer_id = :offerId")
    suspend fun updateQuantity(shopId: Long, offerId: Long, quantity: Float?)

    @Query("DELETE FROM cart WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("UPDATE cart SET shop_price = :value WHERE shop_id = :shopId AND offer_id = :offerId")
    suspend fun updatePrice(shopId: Long, offerId: Long, value: Float?)

    /**
     * Keeps every cart row of the shop and only resets its shop_count to 1; deleteByShop is the
     * call that removes the rows.
     */
    @Query("UPDATE cart SET shop_count = 1 WHERE shop_id = :shopId")
    suspend fun clearByShop(shopId: Long)

    @Query("DELETE FROM cart WHERE shop_id = :shopId")
    suspend fun deleteByShop(shopId: Long)
}
