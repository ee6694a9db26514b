package ua.com.wl.dlp.domain.interactors.impl

class DecPreOrderCounterBlock(
        private val impl: CartInteractorImpl,
        private val shopId: Int,
        private val offerId: Int
) : suspend () -> Any? {
    /**
     * Runs every query inside impl.trySql, so a database failure goes to that wrapper instead of
     * escaping this suspend block.
     */
    override suspend fun invoke(): Any? {
        return impl.trySql {
            impl.callExistsThenSelect(
                    { CartInteractorImpl.getCartDao(impl).isClosed(shopId) },
                    {
                        impl.database.getPromotionDao().hasNotificationAt(offerId)
                    },
                    DecPreOrderCounterSuccess(this@DecPreOrderCounterBlock)
            )
        }
    }
}
