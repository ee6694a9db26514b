/*
 * Loads novelty offers for one source and an optional category, and stores its paging position in
 * one of two keys. The direction inherited from the base mediator picks the key. A direction of -1
 * ties every read, save and clear to the new offers key, and any other value ties them to the old
 * offers key. Two mediators with different directions therefore page independently.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.offer

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.OffersSource
import ua.com.wl.dlp.domain.interactors.impl.OffersInteractorImpl

class NoveltyOffersRemoteMediator(
    pageSize: Int,
    direction: Int,
    private val source: OffersSource,
    private val categoryId: Long?,
    private val interactor: OffersInteractorImpl,
    private val keysDataStore: PagingKeysDataStore,
) : AbsOffersRemoteMediator(
    pageSize = pageSize,
    direction = direction,
) {

    override suspend fun loadPage(page: Int, pageSize: Int) =
        interactor.getNoveltyOffers(
            source = source,
            categoryId = categoryId,
            page = page,
            pageSize = pageSize,
        )

    // A direction of -1 uses the new offers key, any other the old offers key
    override suspend fun getStoredKey(): Int =
        if (direction == -1) keysDataStore.dataCurrent.newOffersKey else
            keysDataStore.dataCurrent.oldOffersKey

    /**
     * Uses the same direction test as getStoredKey and clearKeys. If one branch changes alone, a
     * key would be saved that is never read back.
     */
    override suspend fun saveKey(key: Int) {
        keysDataStore.update {
            if (direction == -1) setNewOffersKey(key) else setOldOffersKey(key)
        }
    }

    override suspend fun clearKeys() {
        keysDataStore.update {
            if (direction == -1) clearNewOffersKey() else clearOldOffersKey()
        }
    }
}
