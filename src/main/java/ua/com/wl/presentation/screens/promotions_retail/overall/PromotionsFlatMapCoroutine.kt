package ua.com.wl.presentation.screens.promotions_retail.overall

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.dlp.domain.interactors.PromotionsInteractor
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

class PromotionsFlatMapCoroutine(
   vm: OverallPromotionsFragmentVM, interactor: PromotionsInteractor
) {
   /**
    * Always throws for every filter, so no paging data is emitted.
    */
   suspend fun invokeSuspend(collector: FlowCollector<PagingData<PromotionResponse>>, filter: PromotionsFilter) {
      // The view model state read for each filter is null, so this step fails.
      throw NullPointerException()
   }
}
