/*
 * Both steps run against the block's interactor, shop and offer. The decrement must come first so
 * that the delete already sees the lowered counter, and only a row at 0 is removed.
 */
package ua.com.wl.dlp.domain.interactors.impl

/**
 * The step DecPreOrderCounterBlock runs once the shop and the offer exist: takes one off the
 * cart counter (none left to take fails), then drops the row whose counter reached 0.
 */
class DecPreOrderCounterSuccess(
        private val block: DecPreOrderCounterBlock
) : suspend () -> Unit {
    override suspend fun invoke() = with(block) {
        impl.callUpdate(true) { impl.cartDao.decrementCartItem(shopId, offerId) }
        impl.callDelete(true) { impl.cartDao.deleteEmptyCartItem(shopId, offerId) }
    }
}
