/*
 * Builds a paged news feed of offers for a shop or a city, picked by the "source" entry of the
 * fragment arguments. pagingData observes the current shop or the native city and switches to a
 * new feed whenever its id changes. Each feed is cached in viewModelScope, and any failure is
 * replaced by an empty page.
 */
package ua.com.wl.presentation.screens.news

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.emptyFlow
import app.coroutines.largePagingConfig
import app.coroutines.loadNewsFeedWithDefaults
import app.domain.repository.NewsFeedRepository
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import app.promotion2.OfferBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class NewsFeedFragmentVM(
    private val extras: Bundle,
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository,
    private val newsFeedInteractor: NewsFeedRepository
) : StatelessFragmentViewModel(application) {

    /**
     * Exposed as a plain field to Java callers, with no getter; it starts at Idle.
     */
    @JvmField val state = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    /**
     * The flags only drop the id from the request, so the feed loads unfiltered; a missing shop or
     * city still yields no feed.
     */
    fun pagingData(withShopId: Boolean, withCityId: Boolean): Flow<PagingData<OfferBase>> {
        // When the key is absent, the feed falls back to the current shop.
        val source = extras.getString("source", "shop")
        return flowOf(source)
            // Pairs the feed source with the id of the currently selected shop or city
            .flatMapLatest {
                // An unknown source throws here, and the catch below turns that into an empty
                // feed.
                when (it) {
                    "shop" -> shopsInteractor.observeCurrentShop(
                        configurator.isShopChainSupported,
                        configurator.isPendingShopAllowed
                    ).map { shop -> it to shop?.shopId }
                    "city" -> shopsInteractor.observeNativeCity().map { city -> it to city?.id }
                    else -> throw IllegalStateException("Unexpected news feed source")
                }
            }
            .flatMapLatest { (feedSource, id) ->
                if (id == null) return@flatMapLatest emptyFlow()
                // For example, with source "city", city id 7 and withCityId false, the feed loads
                // with cityId null.
                when (feedSource) {
                    "shop" -> newsFeedInteractor.loadNewsFeedWithDefaults(
                        shopId = id.takeIf { withShopId },
                        config = largePagingConfig()
                    ).cachedIn(viewModelScope)
                    "city" -> newsFeedInteractor.loadNewsFeedWithDefaults(
                        cityId = id.takeIf { withCityId },
                        config = largePagingConfig()
                    ).cachedIn(viewModelScope)
                    else -> throw IllegalStateException("Unexpected news feed source")
                }
            }
            .catch { emit(PagingData.empty()) }
    }
}
