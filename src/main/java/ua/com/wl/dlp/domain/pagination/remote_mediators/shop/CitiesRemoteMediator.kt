/*
 * Adapts AbsRemoteMediator to cities. The optional name query and the active-only flag go with
 * every page request. The stored count lives in the citiesKey field of the paging-keys proto
 * store.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.shop

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.shop.city.CityResponse
import ua.com.wl.dlp.data.db.entities.shop.City
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.internal.impl.CitiesInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator

class CitiesRemoteMediator(
    pageSize: Int,
    private val query: String?,
    private val onlyActive: Boolean,
    private val interactor: CitiesInteractorImpl,
    private val keysDataStore: PagingKeysDataStore
) : AbsRemoteMediator<PagedResponse<CityResponse>, CityResponse, City>(pageSize) {

    /**
     * Here page and page size come first and the filters follow, unlike the chain and shop
     * mediators.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<CityResponse> =
        interactor.loadCities(page, pageSize, query, onlyActive)

    override suspend fun getCachedCount(): Int =
        keysDataStore.readPrefs().citiesKey

    /**
     * Read-modify-write of the preferences message that touches only citiesKey, so the other keys
     * stay as they were.
     */
    override suspend fun resetKeys() {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.clearCitiesKey()
        keysDataStore.writePrefs(builder.build())
    }

    /**
     * Stores count in citiesKey while keeping the other fields of the preferences message.
     */
    override suspend fun saveCount(count: Int) {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.setCitiesKey(count)
        keysDataStore.writePrefs(builder.build())
    }
}
