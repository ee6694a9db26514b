/*
 * Publishes a chosen promotions filter into the view model's filter flow, which drives promotion
 * paging.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

internal class ApplyFilterCoroutine(
   private val vm: OverallPromotionsFragmentVM, private val filter: PromotionsFilter
) {
   suspend fun invokeSuspend() {
      vm.filterFlow.value = filter
   }
}
