/*
 * Pages through promotions under a set of filters captured once in the constructor: source, owner,
 * type, query, status, keyword and ordering. The base class supplies the page and size on each
 * fetch, and every filter goes unchanged to the promotions interactor. Changing a filter therefore
 * means building a new paging source.
 */
package ua.com.wl.dlp.domain.pagination.paging_sources.promotion

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoStatus
import ua.com.wl.dlp.domain.interactors.PromoType
import ua.com.wl.dlp.domain.interactors.PromotionsInteractor
import ua.com.wl.dlp.domain.pagination.paging_sources.AbsPagingSource

class PromotionsPagingSource(
    defaultKey: Int,
    private val source: PromoSource,
    private val ownerId: Long?,
    private val type: PromoType?,
    private val query: String?,
    private val status: PromoStatus?,
    private val keyword: String?,
    private val orderBy: PromoOrderBy?,
    private val interactor: PromotionsInteractor,
) : AbsPagingSource<PromotionResponse>(defaultKey) {

    /**
     * Nullable filters are passed on as null, not replaced with defaults.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<PromotionResponse> =
        interactor.getPromotions(
            source = source,
            ownerId = ownerId,
            type = type,
            query = query,
            status = status,
            keyword = keyword,
            orderBy = orderBy,
            page = page,
            pageSize = pageSize,
        )
}
