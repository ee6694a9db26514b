/*
 * Exposes promotions as paged flows and as single pages or single items, all read through
 * PromotionService. observePromos builds a Pager that creates PromosPagingSource instances and
 * passes this repository to them. getPromoPage turns the PromoSource and its id into the shop,
 * offer and category query arguments. Both getPromoPage and getPromo run their request inside
 * callApi and return a Result.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.PromotionService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.response.PagedResponse
import app.promotion3.PromotionResponse
import app.domain.repository.PromoRepository
import app.paging.promos.PromosPagingSource
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.PromoOrderBy
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromoStatus
import ua.com.wl.dlp.domain.interactors.PromoType

class PromotionsInteractorImpl(
        errorsMapper: ApiErrorParser,
        private val apiV2: PromotionService) : UseCase(errorsMapper), PromoRepository {

    override fun observePromos(
            source: PromoSource,
            sourceId: Int?,
            promoType: PromoType?,
            promoStatus: PromoStatus?,
            overallType: PromoOverallType?,
            promoOrderBy: PromoOrderBy?,
            pagesCount: Int,
            initialKey: Int, pagingConfig: PagingConfig
    )
            : Flow<PagingData<PromotionResponse>> {
        // Pager calls the factory lambda for every new paging source it needs, so each call must
        // build a fresh PromosPagingSource with the same filters and this repository.
        return Pager(
                config = pagingConfig,
                initialKey = initialKey,
                pagingSourceFactory = {
                    PromosPagingSource(
                            pagesCount,
                            source,
                            sourceId,
                            promoType,
                            promoStatus,
                            overallType,
                            promoOrderBy,
                            this
                    )
                }
        ).flow
    }

    override suspend fun getPromoPage(
            source: PromoSource,
            sourceId: Int?,
            promoType: PromoType?,
            promoStatus: PromoStatus?,
            overallType: PromoOverallType?,
            promoOrderBy: PromoOrderBy?,
            pageNumber: Int,
            countPerPage: Int
    ): Result<PagedResponse<PromotionResponse>?> {


        // Null filter enums are sent as null values. For example, SHOP with sourceId 5 sends shop
        // 5 with null offer and category.
        return callApi {
            apiV2.getPromotions(
                    source.shopId(sourceId),
                    source.offerId(sourceId),
                    source.categoryId(sourceId),
                    promoType?.value,
                    promoStatus?.value,
                    overallType?.value,
                    promoOrderBy?.value,
                    pageNumber,
                    countPerPage
            )
        }.map { it?.result }
    }

    /**
     * For example, SHOP with 12 gives 12, while any other source gives null, so sourceId is
     * dropped.
     */
    private fun PromoSource.shopId(sourceId: Int?): Int? = if (this == PromoSource.SHOP) sourceId else null

    // Promotions are listed for the home screen or for a shop only.
    private fun PromoSource.offerId(sourceId: Int?): Int? = null

    /**
     * This also always gives null, so no category filter is ever sent.
     */
    private fun PromoSource.categoryId(sourceId: Int?): Int? = null

    /**
     * Unlike getPromoPage, the response is returned as is, without unwrapping.
     */
    override suspend fun getPromo(promoId: Int): Result<PromotionResponse?> =
            callApi { apiV2.getPromotion(promoId) }
}
