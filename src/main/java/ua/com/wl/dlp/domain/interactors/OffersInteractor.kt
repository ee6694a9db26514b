/*
 * Declares offer access. It covers one-shot search by shop, single offers, an observation Flow,
 * favoriting, and three paged flows. Each paged flow takes an OffersSource and a PagingConfig.
 * Shop and rubric ids are optional in the novelty and filtered flows.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.interactors.events.GeneralEvent
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsConsumer
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig

/**
 * Consumes GeneralEvent, the same event type as ConsumerInteractor.
 */
interface OffersInteractor : EventsConsumer<GeneralEvent> {
    /**
     * The shop id is required here, while the query may be null.
     */
    suspend fun getOffersByShop(
        shopId: Long,
        query: String?,
        page: Int,
        pageSize: Int
    ): Any?

    suspend fun getOffer(id: Long, shopId: Long?): Any?
    fun observeOffer(id: Long): Flow<Any?>
    /**
     * Takes only the offer id and no shop.
     */
    suspend fun favoriteOffer(id: Long): Any?
    fun getNoveltyOffersPaged(
        source: OffersSource,
        shopId: Long?,
        initialPage: Int,
        pageSize: Int,
        config: PagingConfig
    ): Flow<PagingData<Any>>

    /**
     * categoryId, productId and query default to null and page defaults to 1. Source, shopId and
     * config have no default, so callers must always pass them.
     */
    fun getOffersFiltered(
        source: OffersSource,
        shopId: Long?,
        categoryId: Long? = null,
        productId: Long? = null,
        query: String? = null,
        page: Int = 1,
        config: PagingConfig
    ): Flow<PagingData<Any>>

    /**
     * Unlike the other list calls, shopId and rubricId are required here, and a CacheConfig
     * controls cached paging.
     */
    fun getOffersPagedInMemory(
        source: OffersSource,
        shopId: Long,
        promotionId: Long?,
        rubricId: Long,
        initialPage: Int,
        cacheConfig: CacheConfig,
        config: PagingConfig
    ): Flow<PagingData<Any>>
}
