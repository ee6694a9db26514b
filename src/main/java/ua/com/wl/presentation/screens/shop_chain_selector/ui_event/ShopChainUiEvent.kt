/*
 * A sealed set of UI events, so a when over ShopChainUiEvent can be exhaustive without an else
 * branch. The object cases carry no data, and each class case carries exactly one chain id or shop
 * id.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.ui_event

import ua.com.wl.presentation.screens.UiEvent

/**
 * Events of the chain and shop selection screens: what the user picked and where to go next.
 */
sealed class ShopChainUiEvent : UiEvent() {
    data object GoHome : ShopChainUiEvent()
    data object SelectCity : ShopChainUiEvent()
    data object SearchShop : ShopChainUiEvent()
    data class SelectChain(val chainId: Long) : ShopChainUiEvent()
    data class SelectShop(val shopId: Long) : ShopChainUiEvent()
    data class ChainInfo(val chainId: Long) : ShopChainUiEvent()
    data class ShopInfo(val shopId: Long) : ShopChainUiEvent()
    data class ShopMap(val shopId: Long) : ShopChainUiEvent()
}
