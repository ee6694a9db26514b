/*
 * Loads offers page by page through OffersRepository.loadOffers and keeps the next-page key only
 * in a field of this instance. Fetching page 1 empties the offer table first. isLoadingNeeded
 * skips a page when OfferDao already holds rows reaching that page's first position.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import app.response.PagedResponse
import app.offers.OfferSummary
import app.offer.cursor.OfferDao
import app.domain.repository.OffersRepository
import app.cache.config.CacheConfig
import app.paging.mediators.offers.BaseOffersRemoteMediator
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class InMemoryOffersRemoteMediator(
    initialPage: Int,
    cacheConfig: CacheConfig,
    private val dao: OfferDao,
    private val source: OffersSource,
    private val sourceId: Int,
    private val promotionId: Int?,
    private val rubricId: Int?,
    private val interactor: OffersRepository,
    keysDataStore: PagingKeysDataStore
) : BaseOffersRemoteMediator(initialPage, 0, cacheConfig, 2) {
    /**
     * Stays 0 until saveKey runs, and resetKeys sets it back to 0.
     */
    private var storedPage = 0

    override suspend fun getLoadingResult(
        page: Int,
        pageSize: Int
    ): Result<PagedResponse<OfferSummary>> {
        // Loading page 1 clears the stored offers, so a refresh starts from an empty table.
        if (page == 1) dao.deleteAllOffers()
        return interactor.loadOffers(
            source,
            sourceId,
            promotionId,
            rubricId,
            page,
            pageSize
        )
    }

    override suspend fun isLoadingNeeded(page: Int, pageSize: Int): Boolean {
        // Gives the 1-based position of the page's first row. Page 1 gives 1; page 3 with pageSize
        // 20 gives 41, so loading is needed while fewer than 41 offers are stored.
        val offset = if (page == 1) {
            page
        } else {
            (page - 1) * pageSize + 1
        }
        return dao.countAll() < offset
    }

    override suspend fun getStoredPage(): Int = storedPage

    override suspend fun resetKeys() {
        storedPage = 0
    }

    override suspend fun saveKey(page: Int) {
        storedPage = page
    }
}
