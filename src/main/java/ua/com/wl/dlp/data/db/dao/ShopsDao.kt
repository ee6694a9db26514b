/*
 * Declares shop storage operations and inherits the chain and shop-chain operations from ChainsDao
 * and ShopChainDao. Shops can be paged by chain or by region, filtered by the isPending and
 * isBookable flags, or searched by a query string within a region or a chain. A single shop can be
 * observed as a Flow, read, inserted, updated, have its about text replaced, or deleted singly or
 * by chain id.
 */
package ua.com.wl.dlp.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.dao.internal.shop.ChainsDao
import ua.com.wl.dlp.data.db.dao.internal.shop.ShopChainDao
import ua.com.wl.dlp.data.db.entities.shop.Shop

@Dao
public abstract interface ShopsDao : ChainsDao, ShopChainDao {
  public abstract fun getPagedShopsByChain(
    chainId: Long,
    regionId: Long?,
    isPending: Boolean,
    isBookable: Boolean,
  ): PagingSource<Int, Shop>

  public abstract fun getPagedShopsByRegion(
    regionId: Long?,
    isPending: Boolean,
    isBookable: Boolean,
  ): PagingSource<Int, Shop>

  /**
   * Both search methods take a query string and an isPending flag but no isBookable flag, unlike
   * the two listing methods above.
   */
  public abstract fun searchPagedShops(
    regionId: Long?,
    isPending: Boolean,
    query: String,
  ): PagingSource<Int, Shop>

  public abstract fun searchPagedShopsInChain(
    chainId: Long,
    regionId: Long?,
    isPending: Boolean,
    query: String,
  ): PagingSource<Int, Shop>

  public abstract fun observeShop(id: Long): Flow<Shop?>

  public abstract suspend fun getShopById(id: Long): Shop?

  public abstract suspend fun insertShop(shop: Shop)

  public abstract suspend fun updateShop(shop: Shop): Int

  public abstract suspend fun updateShopInfo(id: Long, about: String)

  public abstract suspend fun deleteShop(id: Long)

  public abstract suspend fun deleteShopsOfChain(chainId: Long)
}
