package ua.com.wl.dlp.domain.interactors.internal

import androidx.annotation.RestrictTo
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.db.model.shop.Chain
import kotlinx.coroutines.flow.Flow

/**
 * Интерактор для работы с сетями (цепями магазинов).
 */
@RestrictTo
interface ChainsInteractor {

    /**
     * Проверяет, включён ли модуль сетей.
     */
    fun isEnabled(): Boolean

    /**
     * Загружает страницу списка сетей.
     *
     * @param cityId                    ID города (опционально)
     * @param isActive                  Флаг активности (опционально)
     * @param query                     Поисковый запрос (опционально)
     * @param orderBy                   Порядок сортировки (опционально)
     * @param sortBy                    Поле сортировки (опционально)
     * @param page                      Номер страницы (начиная с 1)
     * @param pageSize                  Количество элементов на странице
     */
    suspend fun loadChains(
        cityId: Long? = null,
        isActive: Boolean? = null,
        query: String? = null,
        orderBy: ChainOrderBy? = null,
        sortBy: ChainOrderBy? = null,
        page: Int = 1,
        pageSize: Int = 20,
    )

    /**
     * Paged counterpart of loadChains. Here cityId is required, and paging is set by pagingConfig
     * alongside pageSize.
     */
    fun getPagedChains(
        cityId: Long,
        isActive: Boolean?,
        query: String?,
        orderBy: ChainOrderBy?,
        sortBy: ChainOrderBy?,
        pageSize: Int,
        pagingConfig: PagingConfig,
    ): Flow<PagingData<Chain>>

    /**
     * Наблюдает за сетью по ID.
     *
     * @param id ID сети
     */
    fun observeChain(id: Long): Flow<Chain?>

    /**
     * Returns null when there is no chain for the given id.
     */
    suspend fun getChainById(id: Long): Chain?

    suspend fun updateChainName(id: Long, name: String?)

}
