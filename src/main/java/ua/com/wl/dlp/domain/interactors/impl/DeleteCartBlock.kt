package ua.com.wl.dlp.domain.interactors.impl

import app.coroutines.withPreOrderParams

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
                    impl.callDelete(false) { impl.getCartRepository().countByStatus(shopId) }

                    impl.callDelete {
                        val cartDao = CartInteractorImpl.getCartDao(impl)
                        // Reads the booking again from the DAO instead of reusing cartDao, and
                        // calls withPreOrderParams(null) before updateItem writes it.
                        val booking = impl.callSelect { CartInteractorImpl.getCartDao(impl).getBooking(shopId) }
                        booking.withPreOrderParams(null)
                        cartDao.updateItem(booking)
                    }
                }
        )
    }
}
