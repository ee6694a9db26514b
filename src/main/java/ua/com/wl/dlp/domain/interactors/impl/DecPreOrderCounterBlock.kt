/*
 * Inside impl.trySql, hands callExistsThenSelect a shop-existence check, an offer-existence check
 * and a success step.
 */
package ua.com.wl.dlp.domain.interactors.impl

class DecPreOrderCounterBlock(
        internal val impl: CartInteractorImpl,
        internal val shopId: Int,
        internal val offerId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return impl.trySql {
            // The success step receives this block, whose internal fields expose impl, shopId and
            // offerId.
            impl.callExistsThenSelect(
                    { CartInteractorImpl.getShopDao(impl).hasShop(shopId) },
                    {
                        impl.database.getOfferDao().hasOffer(offerId)
                    },
                    DecPreOrderCounterSuccess(this@DecPreOrderCounterBlock)
            )
        }
    }
}
