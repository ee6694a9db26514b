/*
 * Lets the user pick a shop chain and then commits that choice. triggerChainSelection writes an id
 * into selectedChainId, and chains reacts by loading that chain's shops, exposed as LiveData.
 * chainDetails follows the native city and pages the chains for it. selectChain reads the last id
 * and stores it as current, so it must run after a selection has been triggered.
 */
package ua.com.wl.presentation.screens.chains

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.coroutines.emptyPagingDataFlow
import app.coroutines.largePagingConfig
import app.coroutines.loadShopsWithDefaults
import kotlinx.coroutines.flow.flow
import app.data.db.model.shop.Chain
import app.data.db.model.shop.Shop
import app.domain.repository.StoreRepository
import app.promotion.state.LoadState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator

class ChainsFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: StoreRepository
) : StatelessFragmentViewModel(application) {

    @JvmField val chainsState = MutableStateFlow<LoadState>(LoadState.Idle.INSTANCE)

    // -1 means that no chain is selected
    private val selectedChainId = MutableStateFlow(-1)

    @ExperimentalCoroutinesApi
    val chains = selectedChainId.flatMapLatest {
        // On -1 nothing is emitted, so the LiveData keeps its previous list.
        if (it != -1) {
            // flatMapLatest cancels an unfinished load when a newer id arrives.
            flow { emit(shopsInteractor.loadShopsWithDefaults(chainId = it)) }
        } else {
            emptyFlow()
        }
    }.asLiveData()

    @ExperimentalPagingApi
    val chainDetails: Flow<PagingData<Chain>> = shopsInteractor
        .observeNativeCity()
        .flatMapLatest { city ->
            city?.let {
                // A new city replaces this pager, and cachedIn keeps its pages for the life of
                // viewModelScope.
                shopsInteractor
                    .observePage(
                        city.id,
                        configurator.isPendingShopAllowed,
                        null,
                        null,
                        1,
                        largePagingConfig()
                    )
                    .cachedIn(viewModelScope)
            } ?: emptyPagingDataFlow()
        }

    @ExperimentalCoroutinesApi
    fun triggerChainSelection(chainId: Int) {
        viewModelScope.launch {
            // The state flow ignores an id equal to the current one, so choosing the same chain
            // again does not reload it.
            selectedChainId.emit(chainId)
        }
    }

    suspend fun selectChain() {
        // This is -1 if nothing was triggered yet or the launched emit has not run.
        val selectedChainId = selectedChainId.value

        shopsInteractor
            .markChainAsCurrent(selectedChainId)
            .suspendOnSuccess {
                // This runs only after the chain is marked current.
                shopsInteractor.markShopAsCurrent(
                    null,
                    configurator.isShopChainSupported,
                    configurator.isPendingShopAllowed
                )
            }
    }
}
