/*
 * Nests chain changes inside a filter change: for a fixed filter, each new shop chain cancels the
 * previous paging and starts a fresh one.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import app.domain.repository.PromoRepository
import app.promotion3.PromotionResponse
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

class PromotionsFlatMapCoroutine(
   private val vm: OverallPromotionsFragmentVM, private val interactor: PromoRepository
) {
   /**
    * Pages the promotions of the current chain's shop for each filter.
    */
   suspend fun invokeSuspend(collector: FlowCollector<PagingData<PromotionResponse>>, filter: PromotionsFilter) {
      // This collection lasts until the outer transformLatest cancels it for a newer filter.
      collector.emitAll(vm.chainFlow.transformLatest { PagingDataFlatMapCoroutine(vm, filter, interactor).invokeSuspend(this, it) })
   }
}
