package ua.com.wl.presentation.screens.promotions_retail.overall

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.ShopChain
import kotlinx.coroutines.flow.emptyFlow

class ShopFlatMapCoroutine(private val vm: OverallPromotionsFragmentVM) {
   suspend fun invokeSuspend(collector: FlowCollector<Shop>, chain: ShopChain?) {
      // A null chain has no shop: the empty shop flow; a known chain follows its shop.
      if (chain != null) {
         collector.emitAll(vm.shopsInteractor.observeStore(chain.shopId))
         return
      }
      collector.emitAll(emptyFlow())
   }
}
