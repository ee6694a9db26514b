package ua.com.wl.dlp.domain.interactors.internal

import androidx.annotation.RestrictTo
import app.data.db.model.shop.Chain
import app.data.db.model.shop.ShopChain
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result
import ua.com.wl.presentation.screens.UiState

/**
 * Интерактор для работы с сетями (цепями магазинов).
 */
@RestrictTo
interface ShopChainInteractor {
    /**
     * Наблюдает за списком сетей.
     *
     * @param onlyPaymentChain  `true` = возвращать только сети с оплатой
     * @param includeInactive     `true` = включать неактивные сети
     */
    fun observeShopChains(
        onlyPaymentChain: Boolean = false,
        includeInactive: Boolean = false
    ): Flow<UiState<List<ShopChain>>>

    /**
     * Same chains mapped to view items, wrapped in UiState.
     */
    fun observeShopChainList(): Flow<UiState<List<ShopChain>>>

    /**
     * The return type mirrors loadShopChains, but this call takes no chain filter.
     */
    suspend fun fetchShopChains(
        forceRefresh: Boolean = false,
        isCached: Boolean = false
    ) : Result<List<ShopChain>>

    /**
     * Загружает список сетей.
     *
     * @param chainId       ID сети (опционально, фильтр по конкретной сети)
     */
    suspend fun loadShopChains(
        chainId: Long? = null,
        forceRefresh: Boolean = false,
        emitData: Boolean = false,
    ): Result<List<ShopChain>>

    /**
     * Returns the details variant of a chain, with failures inside the Result.
     */
    suspend fun getShopChainById(id: Long): Result<Chain>

    suspend fun refreshShopChains(): Result<ShopChain>

    suspend fun updateShopChains()
}
