package ua.com.wl.dlp.domain.interactors.impl

class DeleteCartBlock(
        private val impl: CartInteractorImpl,
        private val shopId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        impl.callExists(
                { CartInteractorImpl.getShopDao(impl).hasShop(shopId) },
                {
                    // Passes false, unlike the later callDelete, and runs before the shop's pre-order
                    // params are reset.
                    impl.callDelete(false) { impl.cartDao.deleteCartByShop(shopId) }

                    impl.callUpdate {
                        val shopDao = CartInteractorImpl.getShopDao(impl)
                        // Reads the shop again through getShopDao instead of reusing shopDao, and
                        // calls setPreOrderParams(null) before updateItem writes it.
                        val shop = impl.callSelect { CartInteractorImpl.getShopDao(impl).getShop(shopId) }
                        shop.setPreOrderParams(null)
                        shopDao.updateItem(shop)
                    }
                }
        )
    }
}
