package ua.com.wl.dlp.domain.interactors.impl

class DecPreOrderCounterClearCache(
        private val impl: CartInteractorImpl,
        private val shopId: Int
) : Function1<Unit, Unit> {
    /**
     * Takes Unit only to fit Function1; each call clears the cart cache of shopId.
     */
    override operator fun invoke(p1: Unit) {
        impl.clearCache(shopId)
    }
}
