/*
 * Loads the offer rubrics of the current shop and reports progress through pagingUiState. Once the
 * lifecycle reaches ON_CREATE, each current-shop emission sets loadEvent to Append. pagingUiState
 * collects loadEvent and runs loadRubrics for every event other than Prepend. loadRubrics resolves
 * the store, requests its rubrics, publishes them to rubrics, emits a LoadState and resets
 * loadEvent.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.coroutines.currentLanguage
import app.coroutines.nullFlow
import app.data.db.model.shop.Shop
import app.data.db.model.shop.ShopChain
import app.diff.CoroutineDispatchers
import app.domain.repository.OffersRepository
import app.domain.repository.StoreRepository
import app.offers.OffersRubricResponse
import app.promotion.state.LoadEvent
import app.promotion.state.LoadState
import app.ui.ext.emitLoadingState
import app.ui.ext.ioViewModelContext
import app.ui.ext.reset
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class RubricsFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val storeRepository: StoreRepository,
    private val offersRepository: OffersRepository
) : StatelessFragmentViewModel(application) {

    // Prepend is the idle state; any other event triggers a rubrics reload
    private val loadEvent =
        MutableStateFlow<LoadEvent>(LoadEvent.Prepend.INSTANCE)

    /**
     * Written only by loadRubrics, which stores an empty list when the response body or its data
     * is null.
     */
    @JvmField val rubrics: MutableLiveData<List<OffersRubricResponse>> = MutableLiveData()

    init {
        storeRepository.observeCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).flatMapLatest { shopChain: ShopChain? ->
            if (shopChain == null) {
                nullFlow<Shop?>()
            } else {
                // flatMapLatest cancels the previous store observation whenever the current shop
                // chain changes.
                storeRepository.observeStore(shopChain.shopId)
            }
        }.asLiveData(ioViewModelContext())
    }

    /**
     * Each emission of the current shop, including the first, sets Append. A MutableStateFlow
     * ignores a value equal to its current one, so a new emission triggers no reload while Append
     * is still set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeShopUpdates() {
        viewModelScope.launch(CoroutineDispatchers.dispatcher) {
            storeRepository.observeCurrentShop(
                configurator.isShopChainSupported,
                configurator.isPendingShopAllowed
            ).collectLatest {
                loadEvent.value = LoadEvent.Append.INSTANCE
            }
        }
    }

    /**
     * Returns null when fetching the chain fails or yields null, or when the store lookup fails.
     */
    suspend fun getCurrentShop() =
        storeRepository.fetchCurrentShop(
            configurator.isShopChainSupported,
            configurator.isPendingShopAllowed
        ).getOrNull()?.let {
            storeRepository.getStore(it.shopId).getOrNull()
        }

    private suspend fun loadRubrics(liveDataScope: LiveDataScope<LoadState>) {
        val shopId = getCurrentShop()?.id
        // Without a store there is nothing to request, so only a state is emitted and the event is
        // reset.
        if (shopId == null) {
            liveDataScope.emitLoadingState(true, true)
            loadEvent.reset()
            return
        }

        liveDataScope.emit(LoadState.Loading(true))

        withContext(CoroutineDispatchers.dispatcher) {
            offersRepository.getShopRubrics(shopId, currentLanguage(), 1, 128)
        }.suspendOnSuccess {
            val data = it?.data
            // setValueOnAnyThread is used because this callback may run off the main thread.
            rubrics.setValueOnAnyThread(data.orEmpty())
            liveDataScope.emitLoadingState(data.isNullOrEmpty(), true)
        }.suspendOnFailure {
            liveDataScope.emit(LoadState.Failure(it))
        }.suspendOnEach {
            // Runs after both success and failure, so loadEvent is reset whatever the outcome.
            loadEvent.reset()
        }
    }

    @JvmField val pagingUiState: LiveData<LoadState> = liveData<LoadState>(context = viewModelContext()) {
        // collectLatest cancels a running loadRubrics when a newer event arrives, so only the
        // latest request publishes results.
        loadEvent.collectLatest {
            when (it) {
                is LoadEvent.Prepend -> return@collectLatest
                else -> loadRubrics(this)
            }
        }
    }
}
