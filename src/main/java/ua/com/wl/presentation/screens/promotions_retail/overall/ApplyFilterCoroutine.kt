package ua.com.wl.presentation.screens.promotions_retail.overall

import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

internal class ApplyFilterCoroutine(
   vm: OverallPromotionsFragmentVM, filter: PromotionsFilter
) {
   /**
    * Always throws here, so callers applying a filter must expect this step to fail.
    */
   suspend fun invokeSuspend() {
      // The view model state read at this point is null, so this step fails.
      throw NullPointerException()
   }
}
