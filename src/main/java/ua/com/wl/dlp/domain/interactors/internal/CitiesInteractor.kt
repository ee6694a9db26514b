package ua.com.wl.dlp.domain.interactors.internal

import androidx.annotation.RestrictTo
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.db.model.shop.City
import app.response.PagedResponse
import ua.com.wl.dlp.domain.Result
import kotlinx.coroutines.flow.Flow

/**
 * Интерактор для работы с городами.
 */
@RestrictTo
interface CitiesInteractor {
    /**
     * Загружает страницу городов.
     *
     * @param page          Номер страницы для загрузки (начиная с 1)
     * @param pageSize      Количество элементов на странице
     * @param country       Код страны
     */
    suspend fun loadCities(
        page: Int = 1,
        pageSize: Int,
        country: String? = null,
        forceRefresh: Boolean = false,
        emitData: Boolean = false,
    ): Result<PagedResponse<City>>

    /**
     * Paged city list. isActive defaults to false, and page gives the starting page.
     */
    fun getPagedCities(
        isActive: Boolean = false,
        countryId: Long? = null,
        page: Int = 1,
        query: String? = null,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<City>>

    /**
     * Emits the cities one by one, not as a list.
     */
    fun observeCities(): Flow<City>

    suspend fun refreshCities()

    /**
     * Failures come back inside the Result instead of being thrown.
     */
    suspend fun getCityById(id: Long): Result<City>
}
