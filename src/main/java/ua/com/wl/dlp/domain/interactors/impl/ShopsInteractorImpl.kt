/*
 * Implements the shops interactor and the store repository in one object. Cities, chains and
 * shop-chain calls are delegated to three internal interactors that the secondary constructor
 * builds, while shop calls go to the shop endpoints and the shop table. Network results pass
 * through callApi, are unwrapped from their envelope, and are stored through ShopsAssistant on
 * success. Table reads run inside callQuery and trySql, with a check that the row exists around
 * the select. The ShopsInteractor, chains, cities and shop-chain sections narrow Long ids with
 * toInt and forward to the repository-style methods.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import app.data.db.model.shop.Chain
import app.data.db.model.shop.City
import app.data.db.model.shop.Shop
import app.data.db.model.shop.ShopChain
import app.data.repository.ChainsRepository
import app.data.repository.CitiesRepository
import app.data.repository.ShopChainRepository
import app.domain.repository.StoreRepository
import app.events.BaseEvent
import app.network.api.StoreService
import app.paging.keys.remote.filtered.ShopsRemoteMediator
import app.response.PagedResponse
import app.shop.dto.settings.ShopBaseDto
import app.venue.VenueBase
import app.venue.VenueProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.ShopsInteractor
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.ShopsAssistant
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.impl.ChainsInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.CitiesInteractorImpl
import ua.com.wl.dlp.domain.interactors.internal.impl.ShopChainInteractorImpl
import ua.com.wl.presentation.screens.UiState

/**
 * Shops of the business: cities, chains and the current shop-chain come from the internal
 * interactors, shops from the shop endpoints, stored through [ShopsAssistant].
 */
@OptIn(ExperimentalPagingApi::class)
class ShopsInteractorImpl private constructor(
    errorsMapper: ApiErrorParser,
    private val apiV2: StoreService,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore,
    private val cities: CitiesInteractorImpl,
    private val chains: ChainsInteractorImpl,
    private val shopChains: ShopChainInteractorImpl,
) : UseCase(errorsMapper), ShopsInteractor, StoreRepository,
    CitiesRepository by cities,
    ChainsRepository by chains,
    ShopChainRepository by shopChains {

    /**
     * Builds the three internal interactors from the same mapper, service, database and paging
     * store, so they all read and write the one database this class uses.
     */
    constructor(
        errorsMapper: ApiErrorParser,
        eventsCenter: EventsCenter<BaseEvent>,
        apiV2: StoreService,
        database: UployalDatabase,
        pagingKeysDataStore: PagingKeysDataStore,
    ) : this(
        errorsMapper, apiV2, database, pagingKeysDataStore,
        CitiesInteractorImpl(errorsMapper, apiV2, database, pagingKeysDataStore),
        ChainsInteractorImpl(errorsMapper, apiV2, database, pagingKeysDataStore),
        // Current shop and no-shop events reach the app through the events center.
        ShopChainInteractorImpl(errorsMapper, database) { eventsCenter.publish(it) },
    )

    /**
     * Uses the same database, so the shops it stores from responses are what shopDao later reads.
     */
    private val shopsAssistant = ShopsAssistant(database)

    private val shopDao get() = database.shopDao

    private val cityDao get() = database.cityDao

    //region StoreRepository

    override suspend fun getStore(id: Int): Result<Shop> = callQuery(database) {
        trySql {
            // The select is nested in callExists together with the hasShop check on the same id,
            // so its outcome depends on that check first.
            callExists(check = { shopDao.hasShop(id) }) {
                callUnsafeSelect { shopDao.getShop(id) }
            }
        }
    }

    /**
     * [includePending] allows pending shops: then no pending filter is sent, else only shops that
     * are not pending are asked for. The texts are the search query, the order and the geo position.
     */
    override suspend fun getStorePage(
        cityId: Int?,
        chainId: Int?,
        includePending: Boolean,
        page: Int,
        pageSize: Int,
        query: String?,
        orderBy: String?,
        geoPosition: String?,
    ): Result<PagedResponse<VenueBase<ShopBaseDto>>?> =
        callApi {
            // includePending true sends null, so no pending filter reaches the server; false sends
            // false. The service takes orderBy before query, the reverse of this method's order.
            // The store flag is true for cityId 3 with chainId 7, or with no filters at all, and
            // false only for cityId null with chainId 7.
            apiV2.getShops(cityId, chainId, if (includePending) null else false, page, pageSize, orderBy, query, geoPosition)
        }.map {
            // Unwraps the envelope; a null body stays null, so nothing is stored.
            it?.result
        }.suspendOnSuccess {
            // A listing by city, or unfiltered, replaces the stored shops; one chain's listing with no city
            // (the chain page) adds to them, so the selector keeps its city's other shops
            it?.let { shopsAssistant.processShopsResponse(it, query, cityId != null || chainId == null) }
        }

    /**
     * Stores one shop's details only when the call succeeds with a body.
     */
    override suspend fun getStoreProfile(id: Int): Result<VenueProfile?> =
        callApi { apiV2.getShop(id) }.map { it?.result }.suspendOnSuccess {
            it?.let { shopsAssistant.processShopResponse(it) }
        }

    /**
     * Reads the stored row, not the server; getStoreProfile is what loads fresh details into it.
     */
    override fun observeStore(id: Int): Flow<Shop> = shopDao.observeShop(id)

    /** A shop made the current one gets its details (pre-order settings, schedule) loaded at once. */
    override suspend fun markShopAsCurrent(shopId: Int?, isShopChainSupported: Boolean, isPendingShopAllowed: Boolean): Result<Unit> =
        shopChains.markShopAsCurrent(shopId, isShopChainSupported, isPendingShopAllowed).suspendOnSuccess {
            // Runs only after the marking succeeds. The shop id comes from fetchCurrentShop rather
            // than the argument, because a null argument lets the fallback choose. A failure there
            // is dropped by getOrNull, and the profile result is not used here.
            fetchCurrentShop(isShopChainSupported, isPendingShopAllowed).getOrNull()?.let { getStoreProfile(it.shopId) }
        }

    /**
     * Shops of a city (or of every city when [cityId] is null) and of a chain [chainId], matching
     * the query [query]; the remote mediator pages them in from the server.
     */
    override fun observePagedStores(
        cityId: Int?,
        chainId: Int?,
        query: String?,
        orderBy: String?,
        geoPosition: String?,
        includePending: Boolean,
        pageSize: Int,
        config: PagingConfig,
    ): Flow<PagingData<Shop>> =
        Pager(
            config,
            1,
            ShopsRemoteMediator(1, cityId, chainId, query, orderBy, geoPosition, includePending, this, pagingKeysDataStore),
        ) {
            // The table query has to match what the mediator fetches: without a city, every stored
            // shop of the chain is paged, and with a city only that city's shops. orEmpty keeps
            // the DAO's query argument non-null. Both the Pager and the mediator start at page 1.
            if (cityId == null) {
                shopDao.pagedShopsByQuery(chainId, includePending, query.orEmpty())
            } else {
                shopDao.pagedCityShopsByQuery(cityId, chainId, includePending, query.orEmpty())
            }
        }.flow

    /**
     * Uses the same split by city as observePagedStores, without paging or a query.
     */
    override fun observeStores(cityId: Int?, chainId: Int?, includePending: Boolean): Flow<List<Shop>> =
        if (cityId == null) shopDao.observeShops(chainId, includePending) else shopDao.observeCityShops(cityId, chainId, includePending)

    override suspend fun updateStore(shop: Shop): Result<Shop> = callQuery(database) {
        trySql {
            // After the update the passed shop is returned as it is, not read again from the
            // table.
            callUpdate(true) { shopDao.updateItem(shop) }
            shop
        }
    }

    //endregion

    //region ShopsInteractor

    override fun getShopsPaged(
        cityId: Long?,
        chainId: Long?,
        orderBy: String,
        countryCode: String?,
        query: String,
        includePending: Boolean,
        isFavorite: Boolean,
        isCheckDelivery: Boolean,
        hasOffers: Boolean,
        pageSize: Int,
        config: PagingConfig,
    ): Flow<PagingData<Shop>> =
        observePagedStores(cityId?.toInt(), chainId?.toInt(), query, orderBy, null, includePending, pageSize, config)

    /**
     * Returns the Result as Any?, so callers must cast it to use it.
     */
    override suspend fun getShopProfile(id: Long): Any? = getStoreProfile(id.toInt())

    override suspend fun getShopsFiltered(
        cityId: Long?,
        chainId: Long?,
        includePending: Boolean,
        page: Int,
        pageSize: Int,
        orderBy: String,
        query: String,
        offerTag: String,
        hasOffers: Boolean,
        isFavorite: Boolean,
        isCheckDelivery: Boolean,
    ): Any? = getStorePage(cityId?.toInt(), chainId?.toInt(), includePending, page, pageSize, query, orderBy, null)

    override suspend fun saveShop(shop: Shop): Any? = updateStore(shop)

    /**
     * The shop stays stored and [id] is not used: markShopAsCurrent gets no shop id, so it picks
     * the current shop by its fallback.
     */
    override suspend fun markFallbackShopAsCurrent(id: Long): Any? = markShopAsCurrent(null, false, true)

    override fun observeShop(id: Long): Flow<Any?> = observeStore(id.toInt())

    /**
     * The schedule comes from the stored row through map on the Result, so a missing shop keeps
     * getStore's failure.
     */
    override suspend fun getShopSchedule(id: Long): Any? = getStore(id.toInt()).map { it.schedule }

    override suspend fun getShopProfile(id: Long, query: String): Any? = getStoreProfile(id.toInt())

    /**
     * Nearby means a page ordered by "distance", with pending shops included and no geo position
     * sent.
     */
    override suspend fun getShopsNearby(
        cityId: Long?,
        chainId: Long?,
        query: String,
        hasOffers: Boolean,
        page: Int,
        pageSize: Int,
    ): Any? = getStorePage(cityId?.toInt(), chainId?.toInt(), true, page, pageSize, query, "distance", null)

    override suspend fun getShop(id: Long): Any? = getStore(id.toInt())

    /** The chosen shop becomes the current one. */
    override suspend fun markShopAsCurrent(id: Long): Any? = markShopAsCurrent(id.toInt(), false, true)

    //endregion

    //region ChainsInteractor

    /** Chains are offered whenever the server lists them; an empty list shows none. */
    override fun isEnabled(): Boolean = true

    override suspend fun loadChains(
        cityId: Long?,
        isActive: Boolean?,
        query: String?,
        orderBy: ChainOrderBy?,
        sortBy: ChainOrderBy?,
        page: Int,
        pageSize: Int,
    ) {
        // The fetched page is not returned; the chains are stored, and observers read them from
        // there.
        fetchPage(cityId?.toInt(), isActive, orderBy, sortBy, page, pageSize)
    }

    override fun getPagedChains(
        cityId: Long,
        isActive: Boolean?,
        query: String?,
        orderBy: ChainOrderBy?,
        sortBy: ChainOrderBy?,
        pageSize: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<Chain>> =
        observePage(cityId.toInt(), isActive, orderBy, sortBy, 1, pagingConfig).map { page ->
            page.filter { query.isNullOrBlank() || it.name?.contains(query, true) == true }
        }

    override fun observeChain(id: Long): Flow<Chain?> = observeItem(id.toInt())

    override suspend fun getChainById(id: Long): Chain? {
        // The fetch result is not checked; the chain is read from the table either way, so a
        // failed fetch returns what was stored before, or null.
        fetchItem(id.toInt())
        return shopDao.getChain(id.toInt())
    }

    override suspend fun updateChainName(id: Long, name: String?) {
        // A chain that is not stored is left as it is.
        val chain = shopDao.getChain(id.toInt()) ?: return
        // Only the name changes. isSelected and position are set separately after the copy, so the
        // renamed row keeps its selection and its order.
        val renamed = chain.copy(chain.id, name, chain.about, chain.contacts, chain.thumbImageUrl, chain.thumbPhotoUrl, chain.thumbPhotoUrls)
        renamed.isSelected = chain.isSelected
        renamed.position = chain.position
        shopDao.updateChain(renamed)
    }

    //endregion

    //region CitiesInteractor

    /** The page's cities as stored, with their native flag. */
    override suspend fun loadCities(
        page: Int,
        pageSize: Int,
        country: String?,
        forceRefresh: Boolean,
        emitData: Boolean,
    ): Result<PagedResponse<City>> =
        fetchCitiesPage(page, pageSize).sMap { response ->
            PagedResponse(
                response?.data.orEmpty().mapNotNull { cityDao.getCity(it.summaryId) },
                response?.pageNumber, response?.pageSize, null, null, null, null
            )
        }

    override fun getPagedCities(
        isActive: Boolean,
        countryId: Long?,
        page: Int,
        query: String?,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<City>> =
        observePagedCities(page, pagingConfig).map { cities ->
            cities.filter { query.isNullOrBlank() || it.name.contains(query, true) }
        }

    override fun observeCities(): Flow<City> = observeNativeCity()

    /** Loads every page of cities. */
    override suspend fun refreshCities() {
        // Starts at page 1 and follows nextPage until it is null. For 250 cities at 100 per page,
        // pages 1, 2 and 3 load if the server gives no next page after 3. A failed page also stops
        // the loop, because getOrNull gives null.
        var page: Int? = 1
        while (page != null) {
            page = fetchCitiesPage(page, CITIES_PAGE_SIZE).getOrNull()?.nextPage
        }
    }

    override suspend fun getCityById(id: Long): Result<City> = callQuery(database) {
        trySql {
            // As in getStore, the select is nested in the existence check on the same id.
            callExists(check = { cityDao.hasCity(id.toInt()) }) {
                callUnsafeSelect { cityDao.getCity(id.toInt()) }
            }
        }
    }

    //endregion

    //region ShopChainInteractor

    override fun observeShopChains(
        onlyPaymentChain: Boolean,
        includeInactive: Boolean,
    ): Flow<UiState<List<ShopChain>>> =
        observeCurrentShop(onlyPaymentChain, includeInactive).map { UiState.Success(listOfNotNull(it)) }

    override fun observeShopChainList(): Flow<UiState<List<ShopChain>>> =
        observeCurrentChain().map { UiState.Success(listOfNotNull(it)) }

    /**
     * Gives a one-item list of the current chain, and a failure passes through unchanged.
     */
    override suspend fun fetchShopChains(forceRefresh: Boolean, isCached: Boolean): Result<List<ShopChain>> =
        fetchCurrentChain().map { listOf(it) }

    /** With a chain id the chain is loaded first; the current shop-chain comes back. */
    override suspend fun loadShopChains(
        chainId: Long?,
        forceRefresh: Boolean,
        emitData: Boolean,
    ): Result<List<ShopChain>> {
        // The chain fetch result is not checked; the current shop-chain is fetched either way.
        if (chainId != null) fetchItem(chainId.toInt())
        return fetchShopChains(forceRefresh, false)
    }

    override suspend fun getShopChainById(id: Long): Result<Chain> =
        fetchItem(id.toInt()).suspendFlatMap {
            callQuery(database) {
                trySql {
                    callExists(check = { shopDao.hasChain(id.toInt()) }) {
                        callUnsafeSelect { shopDao.getChain(id.toInt()) }
                    }
                }
            }
        }

    override suspend fun refreshShopChains(): Result<ShopChain> = fetchCurrentChain()

    /** Loads every page of chains. */
    override suspend fun updateShopChains() {
        // Works like refreshCities: it sends no city or order filters, follows nextPage from 1,
        // and stops on null or on a failed page.
        var page: Int? = 1
        while (page != null) {
            page = fetchPage(null, null, null, null, page, CHAINS_PAGE_SIZE).getOrNull()?.nextPage
        }
    }

    //endregion

    private companion object {
        /**
         * The page size the refresh-all loops use, so with 100 a list of 250 items takes three
         * requests.
         */
        const val CITIES_PAGE_SIZE = 100
        const val CHAINS_PAGE_SIZE = 100
    }
}
