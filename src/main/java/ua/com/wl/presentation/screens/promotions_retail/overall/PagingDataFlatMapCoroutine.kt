/*
 * Builds the paged promotion stream for one filter and one shop chain. Without a chain or shop id
 * it emits an empty paging flow. Otherwise it pages that shop's promotions of the view model's
 * overall type, typed and ordered by the filter and cached in the view model's scope.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.domain.repository.PromoRepository
import app.promotion3.PromotionResponse
import ua.com.wl.dlp.data.db.entities.shop.ShopChain
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter
import app.coroutines.largePagingConfig
import app.coroutines.emptyPagingDataFlow

class PagingDataFlatMapCoroutine(
   private val vm: OverallPromotionsFragmentVM, private val filter: PromotionsFilter,
   private val interactor: PromoRepository
) {
   suspend fun invokeSuspend(collector: FlowCollector<PagingData<PromotionResponse>>, chain: ShopChain?) {
      val shopId: Int? = chain?.shopId
      val flow: Flow<PagingData<PromotionResponse>> = if (shopId == null) {
         emptyPagingDataFlow()
      } else {
         // No page limit (-1), from the first page (1), as loadPromosWithDefaults pages.
         interactor.observePromos(
            PromoSource.SHOP, shopId, filter.promoType, null, vm.overallType, filter.promoOrderBy, -1, 1, largePagingConfig()
         ).cachedIn(vm.viewModelScope)
      }
      // emitAll runs until the paging flow completes or until the enclosing transformLatest
      // cancels this block because the chain changed.
      collector.emitAll(flow)
   }
}
