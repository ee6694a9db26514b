/*
 * Serves city data by joining the remote city API with the local database. Paged reads come from
 * the local city table, while a remote mediator that receives this interactor as its repository
 * loads pages. Successful, non-null page results from fetchCitiesPage are passed to the assistant.
 * Native city choice and lookups go straight to the DAO, with reads wrapped in the base class's
 * query and error helpers.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.CityService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.response.PagedResponse
import app.venue.brief.VenueSummary
import app.offer.cursor.CityDao
import app.data.db.model.shop.City
import app.data.repository.CitiesRepository
import app.paging.keys.remote.filtered.CitiesRemoteMediator
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.internal.assistants.CitiesAssistant

@OptIn(ExperimentalPagingApi::class)
internal class CitiesInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV2: CityService,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper), CitiesRepository {

    private val citiesAssistant: CitiesAssistant =
        CitiesAssistant(database)

    private val cityDao: CityDao
        get() = database.cityDao

    override suspend fun setNativeCity(id: Int) {
        cityDao.setNativeCity(id)
    }

    override fun observePagedCities(
        initialKey: Int, pagingConfig: PagingConfig
    ): Flow<PagingData<City>> {
        // The mediator gets this instance as its repository plus the paging keys store, so remote
        // loading goes through this class.
        val keyMediator = CitiesRemoteMediator(initialKey, this, pagingKeysDataStore)
        // A factory lambda is given, because the Pager asks for a fresh source each time the data
        // is invalidated.
        val pagingSource = { cityDao.pagedCities() }
        val pager = Pager(pagingConfig, initialKey, keyMediator, pagingSource)
        return pager.flow
    }

    override suspend fun fetchCitiesPage(
        pageNumber: Int, countPerPage: Int
    ): Result<PagedResponse<VenueSummary>?> = callApi { apiV2.getCities(pageNumber, countPerPage) }
        .map { it?.result }.suspendOnSuccess {
            if (this != null) {
                citiesAssistant.processCitiesResponse(this)
            }
        }

    override suspend fun fetchAllCities(): Result<List<City>> = callQuery(database) {
        trySql {
            callUnsafeSelect {
                cityDao.getAllCities()
            }
        }
    }

    override suspend fun fetchNativeCity(): Result<City?> = callQuery(database) {
        trySql {
            // The select is guarded by the hasNativeCity check passed to callExists.
            callExists(
                check = { cityDao.hasNativeCity() },
                select = { callUnsafeSelect { cityDao.getNativeCity() } }
            )
        }
    }

    override fun observeNativeCity(): Flow<City?> = cityDao.observeNativeCity()
}
