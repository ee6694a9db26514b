package app.coroutines

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.domain.repository.NewsFeedRepository
import app.promotion2.OfferBase
import kotlinx.coroutines.flow.Flow

/**
 * Pages the news feed of a shop or a city from the first page on, with no page limit.
 */
fun NewsFeedRepository.loadNewsFeedWithDefaults(
    shopId: Int? = null,
    cityId: Int? = null,
    config: PagingConfig
): Flow<PagingData<OfferBase>> = getNewsFeedPaged(cityId, shopId, -1, 1, config)
