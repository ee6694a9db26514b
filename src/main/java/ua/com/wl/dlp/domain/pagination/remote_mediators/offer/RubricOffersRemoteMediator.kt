package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import androidx.paging.ExperimentalPagingApi
import app.response.PagedResponse
import app.offers.OfferSummary
import app.offer.cursor.OfferDao
import app.domain.repository.OffersRepository
import app.cache.config.CacheConfig
import app.paging.mediators.offers.BaseOffersRemoteMediator
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

/**
 * Keeps its next-page key per rubricId in the paging keys data store, so keys for different rubrics
 * stay apart.
 */
@OptIn(ExperimentalPagingApi::class)
internal class RubricOffersRemoteMediator(
    initialPage: Int,
    cacheConfig: CacheConfig,
    private val dao: OfferDao,
    private val source: OffersSource,
    private val sourceId: Int,
    private val promotionId: Int?,
    private val rubricId: Int,
    private val interactor: OffersRepository,
    private val keysDataStore: PagingKeysDataStore
) : BaseOffersRemoteMediator(initialPage, 0, cacheConfig, 2) {
    override suspend fun resetKeys() {
        // Dropping this rubricId's entry makes getStoredPage return 0, which stops appending.
        keysDataStore.pagingKeys = keysDataStore.pagingKeys.toBuilder()
            .removeRubricsNextKeys(rubricId)
            .build()
    }

    override suspend fun getLoadingResult(
        page: Int,
        pageSize: Int
    ): Result<PagedResponse<OfferSummary>> {
        return interactor.refreshOffers(source, sourceId, promotionId, rubricId, page, pageSize)
    }

    override suspend fun isLoadingNeeded(page: Int, pageSize: Int): Boolean {
        val offset = if (page == 1) {
            page
        } else {
            (page - 1) * pageSize + 1
        }
        // Counts only rows from this rubricId; page 2 with pageSize 10 needs at least 11 rows to skip
        // loading.
        return dao.countInRubric(rubricId) < offset
    }

    /**
     * Defaults to 0 when no key is stored for this rubricId.
     */
    override suspend fun getStoredPage(): Int = keysDataStore.pagingKeys.getRubricsNextKeysOrDefault(rubricId, 0)

    override suspend fun saveKey(page: Int) {
        keysDataStore.pagingKeys = keysDataStore.pagingKeys.toBuilder()
            .putRubricsNextKeys(rubricId, page)
            .build()
    }
}
