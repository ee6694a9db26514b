/*
 * ViewModel for a shop screen. It reads the shop id from the fragment extras and exposes the
 * stored shop from the repository as LiveData. It reloads the shop profile whenever a load event
 * is posted to uiStateFlow, and reports each load's progress and outcome through uiState as
 * ResultState values.
 */
package ua.com.wl.presentation.screens.shop

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.diff.CoroutineDispatchers
import app.data.db.model.shop.Shop
import app.domain.repository.StoreRepository
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitSuccessNull
import app.ui.ext.ioViewModelContext
import app.ui.ext.viewModelContext
import app.ui.ext.reset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class ShopFragmentVM(
    extras: Bundle,
    application: Application,
    private val shopsInteractor: StoreRepository,
    val configurator: ua.com.wl.data.properties.Configurator,
    val analytics: ua.com.wl.analytics.Analytics
) : StatelessFragmentViewModel(application) {

    @dagger.assisted.AssistedFactory
    interface Factory : ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory<ShopFragmentVM>

    /**
     * Bundle.getInt returns 0 when "shop_id" is absent, so that id is then both observed and
     * loaded.
     */
    private val shopId = extras.getInt("shop_id")

    /**
     * Starts as Append, so the first observer of uiState triggers one non-refresh load.
     */
    @JvmField val uiStateFlow = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    // Reloads the shop each time a new load event is posted.
    val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        /**
         * collectLatest cancels a load still in progress when a newer event arrives.
         */
        uiStateFlow.collectLatest {
            when (it) {
                is LoadEvent.Append -> loadShop(false, this)
                is LoadEvent.Refresh -> loadShop(true, this)
                else -> {}
            }
        }
    }

    /**
     * Follows the repository's store stream on the IO context, independently of the profile loads
     * below.
     */
    val shop: LiveData<Shop> = shopsInteractor.observeStore(shopId).asLiveData(ioViewModelContext())

    val location = MutableLiveData<Location>()

    private suspend fun loadShop(isRefresh: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        liveDataScope.emitLoading(isRefresh)

        // Only the repository call switches dispatcher; the emissions that follow run in the
        // liveData scope's context.
        withContext(CoroutineDispatchers.dispatcher) {
            shopsInteractor.getStoreProfile(shopId)
        }.suspendOnEach {
            liveDataScope.emitIdle()
        }.suspendOnSuccess {
            liveDataScope.emitSuccessNull()
        }.suspendOnFailure {
            liveDataScope.emitError(this)
        }.suspendOnEach {
            uiStateFlow.reset()
            liveDataScope.emitLoadingFromLast()
        }
    }
}
