package ua.com.wl.dlp.domain.interactors.impl

class DeleteCartBlock(
        private val impl: CartInteractorImpl,
        private val shopId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        impl.callExists(
                { CartInteractorImpl.getShopDao(impl).hasShop(shopId) },
                {
                    // Passes false, unlike the later callDelete, and runs before the booking is
                    // reset.
                    impl.callDelete(false) { impl.cartDao.deleteCartByShop(shopId) }

                    impl.callUpdate {
                        val shopDao = CartInteractorImpl.getShopDao(impl)
                        // Reads the booking again from the DAO instead of reusing shopDao, and
                        // calls withPreOrderParams(null) before updateItem writes it.
                        val booking = impl.callSelect { CartInteractorImpl.getShopDao(impl).getShop(shopId) }
                        booking.setPreOrderParams(null)
                        shopDao.updateItem(booking)
                    }
                }
        )
    }
}
