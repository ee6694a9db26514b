/*
 * Refreshes the cart status for shopId only when the error's cause message is
 * ENTITY_IS_NOT_EXISTS_ANYMORE; any other error, including one without a cause, is ignored.
 */
package ua.com.wl.dlp.domain.interactors.impl

class DecPreOrderCounterErrorHandler(
        private val impl: CartInteractorImpl,
        private val shopId: Int
) : Function1<Throwable, Unit> {
    override operator fun invoke(error: Throwable) {
        when {
            (error.cause?.message == "ENTITY_IS_NOT_EXISTS_ANYMORE") -> impl.refreshCartStatus(shopId)
        }
    }
}
