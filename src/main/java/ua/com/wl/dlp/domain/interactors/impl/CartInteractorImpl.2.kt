package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.domain.UseCase

class CartInteractorImpl : UseCase() {
    
    private suspend fun fetchCartBody() {
        // Cart loading runs inside trySql, the same wrapper the pre-order counter path uses.
        trySql {
            loadCartItems()
        }
    }
    
    private suspend fun incPreOrderCounterBody(shopId: Int, offerId: Int) {
        trySql {
            // The booking insert is passed as the third lambda to callExistsThenSelect, after the
            // shop and notification checks, so it is never called directly here.
            callExistsThenSelect(
                { cartDao.isClosed(shopId) },
                { database.notificationPagingDao().hasNotificationAt(offerId) },
                {
                    callUpsert { cartRepository.insertBookings(shopId, offerId) }
                }
            )
        }
    }
    
    private fun invalidateShopCache(shopId: Int) {
        clearCache(shopId)
    }
}
