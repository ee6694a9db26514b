package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl

/**
 * Search offers mediator; all search filters are fixed per instance and share one stored key
 * across every query.
 */
class SearchOffersRemoteMediator(
    pageSize: Int,
    private val source: OffersSource,
    private val categoryId: Long?,
    private val fromId: Long?,
    private val toId: Long?,
    private val query: String?,
    private val interactor: OffersInteractorImpl,
    private val keysDataStore: PagingKeysDataStore,
) : AbsOffersRemoteMediator(
    pageSize = pageSize,
) {

    override suspend fun loadPage(page: Int, pageSize: Int) =
        interactor.searchOffers(
            source = source,
            categoryId = categoryId,
            fromId = fromId,
            toId = toId,
            query = query,
            page = page,
            pageSize = pageSize,
        )

    /**
     * A single search key serves every query, so a new search should clear it before loading.
     */
    override suspend fun getStoredKey(): Int = keysDataStore.dataCurrent.searchOffersKey

    override suspend fun saveKey(key: Int) {
        keysDataStore.update { setSearchOffersKey(key) }
    }

    /**
     * Clears only the search key, not the novelty offers keys.
     */
    override suspend fun clearKeys() {
        keysDataStore.update { clearSearchOffersKey() }
    }
}
