/*
 * Declares storage for ShopChain entities, where several reads, counts, Flows and bulk
 * replacements take the pair of isPendingShop and isCurrentShop flags. Callers can read, count,
 * observe or replace the rows matching a flag pair, or set one row's flags by id through
 * updateShopChainFlags.
 */
package ua.com.wl.dlp.data.db.dao.internal.shop

import kotlinx.coroutines.flow.Flow

import ua.com.wl.dlp.data.db.entities.shop.ShopChain

interface ShopChainDao {

    suspend fun insertShopChain(shopChain: ShopChain)

    suspend fun updateShopChain(shopChain: ShopChain): Int

    /**
     * This returns an Int, unlike deleteAllShopChains, which returns nothing.
     */
    suspend fun deleteShopChain(id: Long): Int

    suspend fun deleteAllShopChains()

    suspend fun runInTransactionForAllShopChains()

    suspend fun findShopChainById(id: Long): ShopChain?

    suspend fun runInTransactionForShopChains()

    suspend fun replaceAllShopChainsInTransaction(
        isPendingShop: Boolean,
        isCurrentShop: Boolean
    )

    fun hasShopChains(): Boolean

    suspend fun replaceShopChainsInTransaction(
        isPendingShop: Boolean,
        isCurrentShop: Boolean
    )

    /**
     * The count type is nullable, so callers must handle null as well as zero.
     */
    suspend fun getShopChainsCount(isPendingShop: Boolean, isCurrentShop: Boolean): Int?

    suspend fun updateShopChainInTransaction(id: Long)

    fun observeShopChains(isPendingShop: Boolean, isCurrentShop: Boolean): Flow<List<ShopChain>>

    suspend fun updateShopChainFlags(
        id: Long,
        isPendingShop: Boolean,
        isCurrentShop: Boolean
    )

    fun observeAllShopChains(): Flow<List<ShopChain>>

    suspend fun getShopChains(isPendingShop: Boolean, isCurrentShop: Boolean): List<ShopChain>
}
