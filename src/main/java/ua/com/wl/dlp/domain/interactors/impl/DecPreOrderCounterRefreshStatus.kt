/*
 * Wraps a refresh of one shop's cart status as a function object, with the interactor and the shop
 * id fixed at construction.
 */
package ua.com.wl.dlp.domain.interactors.impl

class DecPreOrderCounterRefreshStatus(
        private val impl: CartInteractorImpl,
        private val shopId: Int
) : Function1<Unit, Unit> {
    /**
     * Takes Unit only to fit Function1; each call refreshes the cart status of shopId.
     */
    override operator fun invoke(p1: Unit) {
        impl.refreshCartStatus(shopId)
    }
}
