/*
 * Fetches store chains from the store API and observes them from the local database. Both fetch
 * methods wrap the API call in callApi, keep only the response's result, and on success pass a
 * non-null result to a ChainsAssistant built on this interactor's database. The observe methods
 * read chains back through the database's shopDao. observePage joins the two paths by giving
 * ChainsRemoteMediator this instance as its repository.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.db.model.shop.Chain
import app.network.api.StoreService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.response.PagedResponse
import app.venue.VenueDetails
import app.venue.group.VenueGroup
import app.venue.group.VenueGroupPreview
import app.paging.keys.remote.filtered.ChainsRemoteMediator
import app.data.repository.ChainsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.internal.ChainOrderBy
import ua.com.wl.dlp.domain.interactors.internal.assistants.ChainsAssistant

/**
 * The opt-in is required because Pager is given a RemoteMediator, which the paging library marks
 * as experimental.
 */
@OptIn(ExperimentalPagingApi::class)
class ChainsInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val api: StoreService,
    private val database: UployalDatabase,
    private val pagingKeysStore: PagingKeysDataStore,
) : UseCase(errorsMapper),
    ChainsRepository {
    /**
     * This is a getter, so shopDao is read from the database on every access instead of being held
     * in a field.
     */
    private val chainDao
        get() = database.shopDao

    private val assistant = ChainsAssistant(database)

    override suspend fun fetchItem(id: Int): Result<VenueGroupPreview?> =
        callApi {
            api.getStoreChain(id)
        }.map {
            // A null response body maps to a null result here rather than failing the call.
            it?.result
        }.suspendOnSuccess {
            // If a successful call carries a null result, the assistant is skipped.
            it?.let {
                assistant.processChainResponse(it)
            }
        }

    override suspend fun fetchPage(
        cityId: Int?,
        isPending: Boolean?,
        chainOrderBy: ChainOrderBy?,
        shopsOrderBy: ChainOrderBy?,
        pageNumber: Int,
        countPerPage: Int,
    ): Result<PagedResponse<VenueGroup<VenueDetails>>?> =
        callApi {
            // The first argument is always null. Each ordering is sent as its value, or as null
            // when it is not given.
            api.getStoreChains(
                null,
                cityId,
                isPending,
                chainOrderBy?.value,
                shopsOrderBy?.value,
                pageNumber,
                countPerPage,
            )
        }.map {
            it?.result
        }.suspendOnSuccess {
            it?.let {
                assistant.processChainsResponse(it)
            }
        }

    /**
     * getChain(id) runs again each time the invalidation tracker reports a change to the chains
     * table, so any write there makes the flow emit the chain again.
     */
    override fun observeItem(id: Int): Flow<Chain?> = database.invalidationTracker.createFlow("chains").map { chainDao.getChain(id) }

    /**
     * Cached chains come from the database, while the mediator gets this interactor as its
     * repository, together with the filters and the paging key store. initialPage is both the
     * initial paging key and a mediator argument.
     */
    override fun observePage(
        cityId: Int?,
        isPending: Boolean?,
        chainOrderBy: ChainOrderBy?,
        shopsOrderBy: ChainOrderBy?,
        initialPage: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<Chain>> =
        Pager(
            pagingConfig,
            initialPage,
            ChainsRemoteMediator(
                initialPage,
                cityId,
                isPending,
                chainOrderBy,
                shopsOrderBy,
                this@ChainsInteractorImpl,
                pagingKeysStore,
            ),
        ) {
            // A given city narrows the local query to that city's chains. The pending flag and both
            // orderings reach only the mediator, not the database query.
            if (cityId == null) {
                chainDao.pagedChains()
            } else {
                chainDao.pagedChainsWithCurrentFlag(cityId)
            }
        }.flow
}
