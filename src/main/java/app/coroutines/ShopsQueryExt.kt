package app.coroutines

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.db.model.shop.Shop
import app.domain.repository.StoreRepository
import kotlinx.coroutines.flow.Flow

/**
 * Pages the shops of a city (all cities when null) and chain (all chains when null), with the
 * query texts left unset.
 */
fun StoreRepository.observePagedShopsWithDefaults(
    cityId: Int? = null,
    chainId: Int? = null,
    withPendingShops: Boolean = false,
    pagingConfig: PagingConfig = largePagingConfig(),
    geoPosition: String? = null
): Flow<PagingData<Shop>> = observePagedStores(
    cityId, chainId, null, null, geoPosition, withPendingShops, pagingConfig.pageSize, pagingConfig
)

/**
 * Fetches one page of shops of a city and chain; the shops it brings are stored, so observers of
 * [observeShopsWithDefaults] see them.
 */
suspend fun StoreRepository.loadShopsWithDefaults(
    city: Int? = null,
    chainId: Int? = null,
    pending: Boolean = false,
    page: Int = 1,
    pageSize: Int = 20
) = getStorePage(city, chainId, pending, page, pageSize, null, null, null)

/** Observes the stored shops of a city and chain. */
fun StoreRepository.observeShopsWithDefaults(
    city: Int? = null,
    chainId: Int? = null,
    pending: Boolean = false
): Flow<List<Shop>> = observeStores(city, chainId, pending)
