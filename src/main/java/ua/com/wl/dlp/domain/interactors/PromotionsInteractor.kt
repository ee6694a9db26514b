/*
 * Declares promotion access: a one-shot filtered page, a single promotion, and a paged Flow with
 * the same filters.
 */
package ua.com.wl.dlp.domain.interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PromotionsInteractor {
    /**
     * All nine filter and paging arguments are required here. In getPromotionsPaged most filters
     * default to null, page to -1 and pageSize to 1, while orderBy and config have no default.
     */
    suspend fun getPromotions(
        source: PromoSource,
        shopId: Long?,
        type: PromoType?,
        query: String?,
        status: PromoStatus?,
        tag: String?,
        orderBy: PromoOrderBy,
        page: Int,
        pageSize: Int
    ): Any?

    suspend fun getPromotion(id: Long): Any?
    fun getPromotionsPaged(
        source: PromoSource,
        shopId: Long?,
        type: PromoType? = null,
        query: String? = null,
        status: PromoStatus? = null,
        tag: String? = null,
        orderBy: PromoOrderBy,
        page: Int = -1,
        pageSize: Int = 1,
        config: PagingConfig
    ): Flow<PagingData<Any>>
}
