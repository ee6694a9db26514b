/*
 * Fetches offer pages from the offer services and exposes them to the UI as Paging 3 flows. Each
 * Pager pairs a remote mediator, which gets this interactor as a callback to load pages, with a
 * factory that reads offers back from an offer DAO; the in-memory variant uses the second database
 * and the others the persistent one. Successful network results go to helper methods that take the
 * returned page. Balance changes from viewing an offer pass through BalanceAssistant, whose
 * callback publishes them on two event streams and broadcasts the bonuses balance. The Long-id
 * overrides narrow ids with toInt and delegate to the Int-based methods.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import ua.com.wl.dlp.domain.interactors.OffersInteractor
import ua.com.wl.dlp.domain.interactors.events.GeneralEvent
import ua.com.wl.dlp.domain.interactors.events.publisher.BufferedBroadcastPublisher
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.SearchOffersRemoteMediator
import ua.com.wl.dlp.core.extensions.fetchWithDefaults
import ua.com.wl.dlp.core.extensions.chainId
import ua.com.wl.dlp.core.extensions.shopId
import kotlin.coroutines.Continuation
import app.coroutines.sendBroadcast
import app.network.api.FavoriteOfferService
import app.network.api.OfferService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.response.PagedResponse
import app.account.balance.BalanceChangeResponse
import app.offers.OfferSummary
import app.offers.OffersRubricResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import app.domain.repository.OffersRepository
import ua.com.wl.dlp.domain.interactors.OffersSource
import app.events.BalanceEvent
import app.events.BaseEvent
import app.events.Event
import app.events.flow.ChannelEventFlow
import app.events.flow.EventFlow
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.BalanceAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersAssistant
import app.cache.config.CacheConfig
import app.paging.mediators.offers.FilteredOffersRemoteMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.InMemoryOffersRemoteMediator
import app.paging.mediators.offers.OffersRemoteMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.offer.RubricOffersRemoteMediator

@OptIn(ExperimentalPagingApi::class)
internal class OffersInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val ctx: Context,
    val apiV1: FavoriteOfferService,
    val apiV2: OfferService,
    val database: UployalDatabase,
    val inMemoryDatabase: UployalDatabase,
    val pagingKeysDataStore: PagingKeysDataStore
) : OffersRepository, OffersInteractor, UseCase(errorsMapper) {
    /**
     * Stream behind asFlow and the Function2-based collect; it receives every event that
     * BalanceAssistant reports.
     */
    private val eventChannel = ChannelEventFlow<Event>()

    /**
     * Second stream for the same balance events, exposed through flow and the FlowCollector-based
     * collect.
     */
    private val generalEvents = BufferedBroadcastPublisher<GeneralEvent>()
    lateinit var eventsCenter: EventsCenter<BaseEvent>

    /**
     * Receives both databases; it updates the local favourite flag and marks an offer's bonuses as
     * collected after the matching API calls succeed.
     */
    internal val offersAssistant = OffersAssistant(
        database,
        inMemoryDatabase
    )

    /**
     * Assigned in init rather than inline because its callback captures eventChannel,
     * generalEvents and ctx, which property initialisation order has already set up above this
     * point.
     */
    private val balanceChangeAssistant: BalanceAssistant

    init {
        // Every event from the balance assistant is forwarded to subscribers of this interactor
        // through eventChannel.
        balanceChangeAssistant = BalanceAssistant(database) {
            // The channel send runs first, so if it throws, the emit to generalEvents is skipped
            // and only the finally block still runs.
            try {
                eventChannel.send(it)
                generalEvents.emit(it)
            } finally {
                // The bonuses balance is broadcast even when publishing the event fails
                if (it is BalanceEvent.BonusesBalanceEvent) {
                    sendBroadcast(
                        ctx,
                        "ua.com.wl.dlp.BONUSES_BALANCE",
                        bundleOf("DLP_BONUSES_BALANCE_VALUE" to it.balance)
                    )
                }
            }
        }
    }

    /**
     * Builds the request from the source: shopId and chainId come from extensions on the source,
     * and cityId is read from the database. A successful page, already unwrapped from its response
     * by map, is passed with rubricId to loadOffersInMemoryResponse.
     */
    override suspend fun loadOffers(
        source: OffersSource,
        sourceId: Int,
        promotionId: Int?,
        rubricId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferSummary>?> = when (source) {
        // The ALL source is rejected here without any network call.
        OffersSource.ALL -> Result.Failure(IllegalStateException("Unsupported offers source"))
        else -> callApi({
            apiV2.fetchWithDefaults(
                cityId = cityId(),
                shopId = source.shopId(sourceId),
                promotionId = promotionId,
                chainId = source.chainId(sourceId),
                rubricId = rubricId,
                page = pageNumber,
                pageSize = countPerPage
            )
        }).map { it?.result }
            .suspendOnSuccess { loadOffersInMemoryResponse(rubricId, it) }
    }

    /**
     * Reads from the persistent database, so offers that exist only in the in-memory database are
     * not observed here.
     */
    override fun observeOffer(offerId: Int): Flow<Offer?> =
        offersDao.observeById(offerId)

    /**
     * Pages are written by InMemoryOffersRemoteMediator into the in-memory database's offer DAO,
     * and the paging source reads all of that DAO's offers. promotionId and rubricId narrow only
     * what the mediator requests.
     */
    fun offersPagingDataInMemory(
        source: OffersSource,
        sourceId: Int,
        promotionId: Int?,
        rubricId: Int?,
        initialPage: Int,
        cacheConfig: CacheConfig,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>> {
        val mediator = InMemoryOffersRemoteMediator(
            initialPage,
            cacheConfig,
            inMemoryDatabase.getOfferDao(),
            source,
            sourceId,
            promotionId,
            rubricId,
            this,
            pagingKeysDataStore
        )
        // A lambda is needed because Pager creates a new PagingSource after every invalidation,
        // and a PagingSource instance cannot be reused.
        val factory = { inMemoryDatabase.getOfferDao().pagingSourceAll() }
        return Pager(config = pagingConfig, initialKey = initialPage, remoteMediator = mediator, pagingSourceFactory = factory).flow
    }

    /**
     * Sends the same request as loadOffers, but the successful page goes to loadRubricOffers
     * instead of the in-memory handler.
     */
    override suspend fun refreshOffers(
        source: OffersSource,
        sourceId: Int,
        promotionId: Int?,
        rubricId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferSummary>?> = when (source) {
        OffersSource.ALL -> Result.Failure(IllegalStateException("Unsupported offers source"))
        else -> callApi({
            apiV2.fetchWithDefaults(
                cityId = cityId(),
                shopId = source.shopId(sourceId),
                promotionId = promotionId,
                chainId = source.chainId(sourceId),
                rubricId = rubricId,
                page = pageNumber,
                pageSize = countPerPage
            )
        }).map { it?.result }
            .suspendOnSuccess { loadRubricOffers(rubricId, it) }
    }

    /**
     * Performs no local write; it only unwraps the page of rubrics from the response.
     */
    suspend fun loadRubrics(
        shopId: Int,
        locale: String,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OffersRubricResponse>?> =
        callApi({ apiV2.getShopRubrics(shopId, locale, pageNumber, countPerPage) })
            .map { it?.result }

    /**
     * Sets the novelty flag and sends no promotion or rubric. sourceId may be null and is handed
     * to the shopId and chainId extensions as is.
     */
    suspend fun loadNoveltyOffers(
        source: OffersSource,
        sourceId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferSummary>?> = callApi({
        apiV2.fetchWithDefaults(
            cityId = cityId(),
            shopId = source.shopId(sourceId),
            chainId = source.chainId(sourceId),
            isNovelty = true,
            page = pageNumber,
            pageSize = countPerPage
        )
    }).map { it?.result }
        .suspendOnSuccess { loadNoveltyOffersResponse(it) }

    /**
     * Unlike the other listings, cityId comes from the caller and is not read from the database.
     */
    fun favouriteOffersPagingData(
        source: OffersSource,
        sourceId: Int?,
        cityId: Int?,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>> {
        val mediator = OffersRemoteMediator(
            initialPage,
            source,
            sourceId,
            cityId,
            this,
            pagingKeysDataStore
        )
        // The source at ordinal 1 filters the stored offers by its own id
        val factory = {
            if (source.ordinal != 1) {
                offersDao.pagingSourceFavourites()
            } else {
                // sourceId is passed here as it is, nullable.
                offersDao.pagingSourceFavouritesWithCart(sourceId)
            }
        }

        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = mediator,
            pagingSourceFactory = factory
        ).flow
    }

    /**
     * Called back by OffersRemoteMediator. It sets the favourite flag and hands the successful
     * page to runLoadFavouriteOffers.
     */
    suspend fun loadFavouriteOffers(
        source: OffersSource,
        sourceId: Int?,
        cityId: Int?,
        pageNumber: Int,
        countPerPage: Int
    ): Result<PagedResponse<OfferSummary>?> = callApi({
        apiV2.fetchWithDefaults(
            cityId = cityId,
            shopId = source.shopId(sourceId),
            chainId = source.chainId(sourceId),
            isFavourite = true,
            page = pageNumber,
            pageSize = countPerPage
        )
    }).map { it?.result }
        .suspendOnSuccess { runLoadFavouriteOffers(it) }

    /**
     * rubricId is non-null here. RubricOffersRemoteMediator writes into the persistent offer DAO,
     * and the factory filters that DAO by the same rubricId.
     */
    fun offersPagingData(
        source: OffersSource,
        sourceId: Int,
        promotionId: Int?,
        rubricId: Int,
        initialPage: Int,
        cacheConfig: CacheConfig,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>> {
        val mediator = RubricOffersRemoteMediator(
            initialPage,
            cacheConfig,
            offersDao,
            source,
            sourceId,
            promotionId,
            rubricId,
            this,
            pagingKeysDataStore
        )
        val factory = {
            if (source.ordinal != 1) {
                offersDao.pagingSourceRubric(rubricId)
            } else {
                offersDao.pagingSourceRubricWithCart(sourceId, rubricId)
            }
        }

        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = mediator,
            pagingSourceFactory = factory
        ).flow
    }

    /**
     * pagesCount caps the rows read from the database at pagesCount times pagingConfig.pageSize;
     * for example, 3 pages of 20 give a limit of 60 rows. FilteredOffersRemoteMediator receives
     * the same count.
     */
    fun noveltyOffersPagingData(
        source: OffersSource,
        sourceId: Int?,
        pagesCount: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>> {
        val mediator = FilteredOffersRemoteMediator(
            initialPage,
            pagesCount,
            source,
            sourceId,
            this,
            pagingKeysDataStore
        )
        // A pagesCount of -1 leaves the query without a row limit
        val factory = {
            if (source.ordinal != 1) {
                if (pagesCount != -1) {
                    offersDao.pagingSourceNoveltiesLimited(pagesCount * pagingConfig.pageSize)
                } else {
                    offersDao.pagingSourceNovelties()
                }
            } else if (pagesCount != -1) {
                // sourceId must be non-null for the ordinal-1 source, or the factory throws when
                // Pager first calls it.
                offersDao.pagingSourceNoveltiesWithCartLimited(
                    sourceId!!,
                    pagesCount * pagingConfig.pageSize
                )
            } else {
                offersDao.pagingSourceNoveltiesWithCart(sourceId!!)
            }
        }
        return Pager(
            config = pagingConfig,
            initialKey = initialPage,
            remoteMediator = mediator,
            pagingSourceFactory = factory
        ).flow
    }

    /**
     * A null response body maps to false. The favourite flag in the local database is set to true
     * in the success block.
     */
    suspend fun addOfferToFavourite(offerId: Int): Result<Boolean> =
        callApi({ apiV1.addFavoriteOffer(offerId) })
            .map { it?.isOk ?: false }
            .suspendOnSuccess { offersAssistant.changeOfferFavouriteStatus(offerId, true) }

    /**
     * On success, removeOfferFromFavouriteBody runs with the offer id after the response is mapped
     * by RemoveOfferFromFavouriteMapper.
     */
    suspend fun removeOfferFromFavourite(offerId: Int): Result<Boolean> =
        callApi({ apiV1.removeFavoriteOffer(offerId) })
            .map(RemoveOfferFromFavouriteMapper)
            .suspendOnSuccess { removeOfferFromFavouriteBody(offerId) }

    /**
     * The balance change is processed only when the body is non-null, and processing may trigger
     * the init callback that publishes events. The offer is marked as bonuses-collected on success
     * even when the body is null.
     */
    suspend fun collectBonusesPerOfferView(offerId: Int): Result<BalanceChangeResponse?> =
        callApi({ apiV1.recordOfferView(offerId) })
            .suspendOnSuccess {
                it?.let { balanceChangeAssistant.processBalanceChangeResponse(it) }
                offersAssistant.markOfferBonusesCollected(offerId)
            }

    /**
     * Returns the network model app.offers.Offer, not the database entity Offer that observeOffer
     * emits.
     */
    suspend fun loadOffer(offerId: Int, shopId: Int?): Result<app.offers.Offer?> =
        callApi({ apiV2.getOffer(offerId, shopId) })
            .map { it?.result }
            .suspendOnSuccess { loadOfferFromResponse(it) }

    /**
     * Resolved from the persistent database on every access, not cached in a field.
     */
    val offersDao
        get() = database.getOfferDao()

    /**
     * readCityId runs inside a Room transaction on the persistent database.
     */
    private suspend fun cityId(): Int? = database.withTransaction {
        readCityId()
    }

    /**
     * Only events sent through eventChannel, that is, the balance events, appear on this flow.
     */
    override fun asFlow(): Flow<Event> = eventChannel.asFlow()

    override suspend fun collect(action: Function2<in Event, in Continuation<in Unit>, out Any?>) = eventChannel.collect(action)

    /**
     * The overrides from here on delegate unchanged to the named methods above.
     */
    override suspend fun recordOfferView(id: Int) = collectBonusesPerOfferView(id)

    override suspend fun getOffer(id: Int, shopId: Int?) = loadOffer(id, shopId)

    override suspend fun favoriteOffer(id: Int) = addOfferToFavourite(id)

    override suspend fun unfavoriteOffer(id: Int) = removeOfferFromFavourite(id)

    override suspend fun getNoveltyOffersPage(offersSource: OffersSource, sourceId: Int?, page: Int, pageSize: Int) =
        loadNoveltyOffers(offersSource, sourceId, page, pageSize)

    override suspend fun getFavouriteOffersPage(offersSource: OffersSource, sourceId: Int?, cityId: Int?, page: Int, pageSize: Int) =
        loadFavouriteOffers(offersSource, sourceId, cityId, page, pageSize)

    override suspend fun getShopRubrics(shopId: Int, locale: String, page: Int, pageSize: Int) = loadRubrics(shopId, locale, page, pageSize)

    override fun observePagedOffers(offersSource: OffersSource, sourceId: Int, promotionId: Int?, rubricId: Int?, initialPage: Int, cacheConfig: CacheConfig, config: PagingConfig) =
        offersPagingDataInMemory(offersSource, sourceId, promotionId, rubricId, initialPage, cacheConfig, config)

    override fun observePagedRubricOffers(offersSource: OffersSource, sourceId: Int, promotionId: Int?, rubricId: Int, initialPage: Int, cacheConfig: CacheConfig, config: PagingConfig) =
        offersPagingData(offersSource, sourceId, promotionId, rubricId, initialPage, cacheConfig, config)

    override fun observePagedFavouriteOffers(offersSource: OffersSource, sourceId: Int?, cityId: Int?, initialPage: Int, config: PagingConfig) =
        favouriteOffersPagingData(offersSource, sourceId, cityId, initialPage, config)

    // The callers pass the shop id as sourceId and a page limit (null: no limit) as pagesCount.
    override fun observePagedNoveltyOffers(offersSource: OffersSource, pagesCount: Int?, sourceId: Int, initialPage: Int, config: PagingConfig) =
        noveltyOffersPagingData(offersSource, sourceId, pagesCount ?: -1, initialPage, config)

    /**
     * Shares the stream of generalEvents, so each subscriber sees the balance events emitted after
     * it subscribes.
     */
    override val flow: SharedFlow<GeneralEvent>
        get() = generalEvents.flow

    override suspend fun collect(collector: FlowCollector<GeneralEvent>) = generalEvents.collect(collector)

    /**
     * A null query becomes an empty string, and the Long shop id is narrowed to Int before
     * searchOffers.
     */
    override suspend fun getOffersByShop(shopId: Long, query: String?, page: Int, pageSize: Int) =
        searchOffers(OffersSource.SHOP, shopId.toInt(), query.orEmpty(), page, pageSize)

    /**
     * toInt keeps only the low 32 bits, so ids above Int.MAX_VALUE change; for example,
     * 4294967297L becomes 1.
     */
    override suspend fun getOffer(id: Long, shopId: Long?) = loadOffer(id.toInt(), shopId?.toInt())

    override fun observeOffer(id: Long) = observeOffer(id.toInt())

    override suspend fun favoriteOffer(id: Long) = addOfferToFavourite(id.toInt())

    /**
     * Passing -1 as pagesCount reads all stored novelties. The cast to Any succeeds at runtime
     * because generic type arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getNoveltyOffersPaged(source: OffersSource, shopId: Long?, initialPage: Int, pageSize: Int, config: PagingConfig) =
        noveltyOffersPagingData(source, shopId?.toInt(), -1, initialPage, config) as Flow<PagingData<Any>>

    /**
     * Offers that match the query, loaded page by page into the search list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getOffersFiltered(
        source: OffersSource,
        shopId: Long?,
        categoryId: Long?,
        productId: Long?,
        query: String?,
        page: Int,
        config: PagingConfig
    ) = Pager(
        config = config,
        initialKey = page,
        remoteMediator = SearchOffersRemoteMediator(config.pageSize, source, shopId, categoryId, productId, query, this, pagingKeysDataStore),
        pagingSourceFactory = SearchOffersPagingDataFactory(this, source, shopId?.toInt())
    ).flow as Flow<PagingData<Any>>

    /**
     * Only useDbCache is copied from the domain CacheConfig into the CacheConfig that the
     * in-memory mediator takes. The Long ids are narrowed with toInt, as in the other Long
     * overloads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getOffersPagedInMemory(
        source: OffersSource,
        shopId: Long,
        promotionId: Long?,
        rubricId: Long,
        initialPage: Int,
        cacheConfig: ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig,
        config: PagingConfig
    ) = offersPagingDataInMemory(source, shopId.toInt(), promotionId?.toInt(), rubricId.toInt(), initialPage, CacheConfig(cacheConfig.useDbCache), config) as Flow<PagingData<Any>>
}
