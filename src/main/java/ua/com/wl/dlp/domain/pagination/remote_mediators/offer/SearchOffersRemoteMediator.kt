/*
 * Pages offer search results for a source, an optional source id and a query. It keeps the next
 * page key in the searchOffersNextKey field of the proto paging keys. Every write copies the
 * current keys through a builder, changes that one field and assigns the whole object back, so the
 * other stored keys keep their values.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import app.paging.mediators.offers.BaseOffersRemoteMediator
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.searchOffers
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl

internal class SearchOffersRemoteMediator(
    pageSize: Int,
    private val source: OffersSource,
    private val sourceId: Long?,
    private val categoryId: Long?,
    private val productId: Long?,
    private val query: String?,
    private val interactor: OffersInteractorImpl,
    private val keysDataStore: PagingKeysDataStore,
) : BaseOffersRemoteMediator(1, 0, null, 6) {

    /**
     * orEmpty turns a null query into an empty one, and sourceId is converted to Int before the
     * interactor call.
     */
    override suspend fun getLoadingResult(page: Int, pageSize: Int) =
        interactor.searchOffers(source, sourceId?.toInt(), query.orEmpty(), page, pageSize).map { it!! }

    override suspend fun getStoredPage(): Int = keysDataStore.pagingKeys.searchOffersNextKey

    override suspend fun saveKey(key: Int) {
        keysDataStore.pagingKeys = keysDataStore.pagingKeys.toBuilder().setSearchOffersNextKey(key).build()
    }

    /**
     * Clears only the search offers field and leaves every other paging key as it was.
     */
    override suspend fun resetKeys() {
        keysDataStore.pagingKeys = keysDataStore.pagingKeys.toBuilder().clearSearchOffersNextKey().build()
    }
}
