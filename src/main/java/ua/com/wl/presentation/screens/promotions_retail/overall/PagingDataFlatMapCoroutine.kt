package ua.com.wl.presentation.screens.promotions_retail.overall

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.dlp.data.db.entities.shop.ShopChain
import ua.com.wl.dlp.domain.interactors.PromoSource
import ua.com.wl.dlp.domain.interactors.PromotionsInteractor
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter
import ua.com.wl.utils.defaultPagingConfig
import app.coroutines.emptyPagingDataFlow as emptyPromotionsFlow

class PagingDataFlatMapCoroutine(
   private val vm: OverallPromotionsFragmentVM, private val filter: PromotionsFilter,
   private val interactor: PromotionsInteractor
) {
   /**
    * Emits one paging stream per chain; a null chain or a chain without an id yields the empty
    * promotions flow.
    */
   suspend fun invokeSuspend(collector: FlowCollector<PagingData<PromotionResponse>>, chain: ShopChain?) {
      // A promo type only narrows the request when exactly one is selected.
      val promoType: String? = filter.promoType?.takeIf { it.size == 1 }?.get(0)
      val shopId: Long? = chain?.id
      // With no shop id there is nothing to page, so an empty flow keeps the collector from
      // waiting.
      val flow: Flow<PagingData<PromotionResponse>> = if (shopId == null) {
         emptyPromotionsFlow()
      } else {
         interactor.getPromotionsPaged(
            PromoSource.SHOP, shopId, null, promoType, filter.promoOrderBy, defaultPagingConfig()
         ).cachedIn(vm.viewModelScope)
      }
      collector.emitAll(flow)
   }
}
