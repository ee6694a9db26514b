package ua.com.wl.dlp.domain.interactors.impl

class DeleteCartBlock(
        private val impl: CartInteractorImpl,
        private val shopId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        impl.callExists(
                { CartInteractorImpl.getCartDao(impl).isClosed(shopId) },
                {
                    // Passes false, unlike the later callDelete, and runs before the booking is
                    // reset.
                    impl.callDelete(false) { impl.cartRepository.countByStatus(shopId) }

                    impl.callUpdate {
                        val cartDao = CartInteractorImpl.getCartDao(impl)
                        // Reads the booking again from the DAO instead of reusing cartDao, and
                        // calls withPreOrderParams(null) before updateItem writes it.
                        val booking = impl.callSelect { CartInteractorImpl.getCartDao(impl).getBooking(shopId) }
                        booking.setPreOrderParams(null)
                        cartDao.updateItem(booking)
                    }
                }
        )
    }
}
