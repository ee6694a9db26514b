/*
 * Holds the state of a promotions screen: the current shop and a paged promotion list. Two flows
 * drive it. One is the current shop chain, observed with the configurator's chain and pending-shop
 * flags. The other is a filter state flow, seeded from the fragment arguments and replaced through
 * applyFilter. The chain feeds the shop LiveData, and any filter or chain change restarts paging
 * through nested transformLatest calls, which cancel the previous page stream.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.domain.repository.PromoRepository
import app.domain.repository.StoreRepository
import app.promotion3.PromotionResponse
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.domain.interactors.PromoOverallType
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

@StabilityInferred(parameters = 0)
class OverallPromotionsFragmentVM(
    extras: Bundle, application: Application, configurator: Configurator,
    val shopsInteractor: StoreRepository, private val promotionsInteractor: PromoRepository
) : StatelessFragmentViewModel(application) {

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<OverallPromotionsFragmentVM>

    /**
     * Refers only to the job of the latest applyFilter call, because each call overwrites it.
     */
    var filterJob: Job? = null

    private val args = OverallPromotionsFragmentArgs.fromBundle(extras)

    // The discount list pages the DISCOUNT overall type, the cashback list CASH_BACK.
    val overallType = if (args.isDiscount) PromoOverallType.DISCOUNT else PromoOverallType.CASH_BACK

    /**
     * A StateFlow skips a value equal to its current one, so reapplying an equal filter does not
     * restart paging.
     */
    val filterFlow = MutableStateFlow(args.promoOverallType)

    val chainFlow = shopsInteractor.observeCurrentShop(configurator.isShopChainSupported, configurator.isPendingShopAllowed)

    val shop: LiveData<Shop> = chainFlow.transformLatest { ShopFlatMapCoroutine(this@OverallPromotionsFragmentVM).invokeSuspend(this, it) }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * A new filter cancels the collection built for the previous one, so the old filter's page
     * stream stops.
     */
    val promotionsFlow: Flow<PagingData<PromotionResponse>> = filterFlow.transformLatest {
        PromotionsFlatMapCoroutine(this@OverallPromotionsFragmentVM, promotionsInteractor).invokeSuspend(this, it)
    }

    fun applyFilter(filter: PromotionsFilter) {
        filterJob = viewModelScope.launch { ApplyFilterCoroutine(this@OverallPromotionsFragmentVM, filter).invokeSuspend() }
    }

}
