/*
 * Adapts AbsRemoteMediator to shop chains. The filter and sort values given at construction are
 * sent with every page request. The stored count is kept in the chainsKey field of the paging-keys
 * proto store.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.shop

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.shop.BaseShopChainResponse
import ua.com.wl.dlp.data.api.responses.shop.chain.BaseChainResponse
import ua.com.wl.dlp.data.db.entities.shop.Chain
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator

/**
 * The filter fields are nullable and are passed through unchanged, so how a null is treated is up
 * to loadChains. The cached count in chainsKey is not tied to any filter.
 */
class ChainsRemoteMediator(
    pageSize: Int,
    private val cityId: Long?,
    private val isFavorite: Boolean?,
    private val query: String?,
    private val sortBy: ChainOrderBy?,
    private val secondarySortBy: ChainOrderBy?,
    private val interactor: ChainsInteractorImpl,
    private val keysDataStore: PagingKeysDataStore
) : AbsRemoteMediator<PagedResponse<BaseChainResponse<BaseShopChainResponse>>, BaseChainResponse<BaseShopChainResponse>, Chain>(pageSize) {

    /**
     * The page and page size from the base class go last, after the five filter arguments, in the
     * order that loadChains expects.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<BaseChainResponse<BaseShopChainResponse>> =
        interactor.loadChains(cityId, isFavorite, query, sortBy, secondarySortBy, page, pageSize)

    override suspend fun getCachedCount(): Int =
        keysDataStore.readPrefs().chainsKey

    /**
     * Reads all paging keys, clears only chainsKey and writes the message back so the other keys
     * survive.
     */
    override suspend fun resetKeys() {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.clearChainsKey()
        keysDataStore.writePrefs(builder.build())
    }

    /**
     * Copies the current preferences, sets chainsKey to count and writes the whole message back.
     */
    override suspend fun saveCount(count: Int) {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.setChainsKey(count)
        keysDataStore.writePrefs(builder.build())
    }
}
