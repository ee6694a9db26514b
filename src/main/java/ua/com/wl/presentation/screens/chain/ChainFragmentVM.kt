/*
 * Exposes one shop chain to a fragment: the chain item and a paged list of its shops are observed
 * from the repository, while a separate request fetches the chain on demand. Writing an event to
 * loadState drives uiState, which runs loadChain and reports each stage of that request as a
 * ResultState value.
 */
package ua.com.wl.presentation.screens.chain

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.domain.repository.StoreRepository
import app.coroutines.largePagingConfig
import app.coroutines.observePagedShopsWithDefaults
import app.diff.CoroutineDispatchers
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitSuccessNull
import app.ui.ext.ioViewModelContext
import app.ui.ext.reset
import app.ui.ext.viewModelContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class ChainFragmentVM(
    extras: Bundle,
    application: Application,
    configurator: Configurator,
    private val shopsInteractor: StoreRepository,
) : StatelessFragmentViewModel(application) {

    /**
     * Read with getInt, so a missing key yields 0 rather than failing.
     */
    private val chainId = extras.getInt("chain_id")

    /**
     * Starts as Append, so the first active observer of uiState triggers a non-forced load.
     */
    @JvmField val loadState = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    @JvmField val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        // collectLatest cancels a running load when a new event arrives; events other than Append
        // and Refresh start nothing.
        loadState.collectLatest { event ->
            when (event) {
                is LoadEvent.Append -> loadChain(false, this)
                is LoadEvent.Refresh -> loadChain(true, this)
                else -> Unit
            }
        }
    }

    /**
     * Observed apart from the fetch; uiState carries only Unit, so the chain data reaches the
     * screen through this LiveData.
     */
    @JvmField val chain = shopsInteractor.observeItem(chainId)
        .asLiveData(ioViewModelContext())

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * reloading.
     */
    val shopsPaging = shopsInteractor.observePagedShopsWithDefaults(
        chainId = chainId,
        withPendingShops = configurator.isPendingShopAllowed,
        pagingConfig = largePagingConfig(),
    ).cachedIn(viewModelScope)

    // Fetches the chain and reports each stage of the request to the given scope.
    private suspend fun loadChain(forced: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        liveDataScope.emitLoading(forced)

        // The first onEach emits idle before the success or failure result, and the last runs
        // after that result.
        withContext(CoroutineDispatchers.io) { shopsInteractor.fetchItem(chainId) }
            .suspendOnEach { liveDataScope.emitIdle() }
            .suspendOnSuccess { liveDataScope.emitSuccessNull() }
            .suspendOnFailure { t -> liveDataScope.emitError(t) }
            .suspendOnEach {
                // A StateFlow skips a value equal to its current one, so a repeated event starts a
                // new load only if it differs from the value held after this reset.
                loadState.reset()
                liveDataScope.emitLoadingFromLast()
            }
    }

    @dagger.assisted.AssistedFactory
    interface Factory : ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory<ChainFragmentVM>
}
