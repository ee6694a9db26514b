/*
 * Declares shop access on top of the city, shop-chain and chains contracts it extends. It offers
 * paged and one-shot shop lists, profiles, schedules, saving, and marking a shop, or a fallback
 * shop, as current. The paged list emits typed Shop items, unlike the untyped results elsewhere.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.data.db.model.shop.Shop
import ua.com.wl.dlp.domain.interactors.internal.ChainsInteractor
import ua.com.wl.dlp.domain.interactors.internal.CitiesInteractor
import ua.com.wl.dlp.domain.interactors.internal.ShopChainInteractor

/**
 * Implementations must also fulfil CitiesInteractor, ShopChainInteractor and ChainsInteractor.
 */
interface ShopsInteractor : CitiesInteractor, ShopChainInteractor, ChainsInteractor {
    /**
     * Defaults are orderBy "distance,-id", a null countryCode, isCheckDelivery true, hasOffers
     * false and pageSize 1. getShopsFiltered instead defaults isFavorite to true and
     * isCheckDelivery to false, so calls that rely on defaults get different flags.
     */
    fun getShopsPaged(
        cityId: Long?,
        chainId: Long?,
        orderBy: String = "distance,-id",
        countryCode: String? = null,
        query: String,
        includePending: Boolean,
        isFavorite: Boolean,
        isCheckDelivery: Boolean = true,
        hasOffers: Boolean = false,
        pageSize: Int = 1,
        config: PagingConfig
    ): Flow<PagingData<Shop>>

    /**
     * The shop's profile is fetched by shop id.
     */
    suspend fun getShopProfile(id: Long): Any?
    suspend fun getShopsFiltered(
        cityId: Long?,
        chainId: Long? = null,
        includePending: Boolean,
        page: Int = 1,
        pageSize: Int,
        orderBy: String,
        query: String,
        offerTag: String,
        hasOffers: Boolean,
        isFavorite: Boolean = true,
        isCheckDelivery: Boolean = false,
    ): Any?

    suspend fun saveShop(shop: Shop): Any?

    suspend fun markFallbackShopAsCurrent(id: Long): Any?

    fun observeShop(id: Long): Flow<Any?>

    /**
     * A one-shot fetch keyed by shop id. The getShopProfile overload below adds a query string.
     */
    suspend fun getShopSchedule(id: Long): Any?

    suspend fun getShopProfile(
        id: Long,
        query: String
    ): Any?

    suspend fun getShopsNearby(
        cityId: Long?,
        chainId: Long?,
        query: String,
        hasOffers: Boolean,
        page: Int,
        pageSize: Int,
    ): Any?

    suspend fun getShop(id: Long): Any?

    suspend fun markShopAsCurrent(id: Long): Any?
}
