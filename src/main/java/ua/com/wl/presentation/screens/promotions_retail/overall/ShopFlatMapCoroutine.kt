package ua.com.wl.presentation.screens.promotions_retail.overall

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.ShopChain
import kotlinx.coroutines.flow.emptyFlow as emptyShopFlow

class ShopFlatMapCoroutine(vm: OverallPromotionsFragmentVM) {
   suspend fun invokeSuspend(collector: FlowCollector<Shop>, chain: ShopChain?) {
      // Only a null chain reaches the empty shop flow; any known chain throws first.
      if (chain != null) {
         // The view model state read for a known chain is null, so this step fails.
         throw NullPointerException()
      }
      collector.emitAll(emptyShopFlow())
   }
}
