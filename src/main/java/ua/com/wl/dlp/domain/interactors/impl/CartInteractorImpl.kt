package ua.com.wl.dlp.domain.interactors.impl

import androidx.room.withTransaction
import app.coroutines.CoroutineDispatchers
import app.coroutines.parseFloatSafe
import app.data.db.model.shop.CartStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.UseCase

class CartInteractorImpl(
    private val database: UployalDatabase
) : UseCase(), CartInteractor {
    private val cartStatusFlow = MutableSharedFlow<CartStatus>()

    override suspend fun deleteCart(shopId: Int) = trySql(
        { perform { cartRepository.deleteCart(shopId) } },
        { emitCartStatus(shopId) }
    )

    override fun emitCartStatus(shopId: Int?) {
        // This runs in the background, so callers return before the status is emitted.
        launch {
            val cartStatus = if (shopId == null) {
                // A null shop yields a placeholder status: id -1, count 0, price 0.
                CartStatus(-1, 0, 0f)
            } else {
                database.withTransaction {
                    val cart = cartRepository.loadBookings(shopId)

                    val count = withContext(CoroutineDispatchers.ioDispatcher) {
                        // The count is the sum of the items' ordinals, not the number of rows.
                        cart.fold(0) { acc, item -> acc + item.ordinal }
                    }

                    val price = withContext(CoroutineDispatchers.ioDispatcher) {
                        cart.fold(0f) { acc, item ->
                            val unitPrice = if (item.isPromo()) {
                                // Promo items always use promoPrice, whatever the variant type.
                                parseFloatSafe(item.variant?.promoPrice)
                            } else {
                                // the price field to use depends on the variant type
                                when (item.variant?.type?.ordinal) {
                                    0 -> parseFloatSafe(item.variant?.basePrice)
                                    // A missing variant or an unmatched type ordinal falls to the
                                    // else branch and prices the item at 0.
                                    1 -> parseFloatSafe(item.variant?.alternatePrice)
                                    else -> 0f
                                }
                            }
                            // An item with ordinal 2 and unit price 3.5 adds 7.0 to the total.
                            item.ordinal * unitPrice + acc
                        }
                    }

                    CartStatus(shopId, count, price)
                }
            }

            // With no replay or buffer, this emit suspends until every current collector takes the
            // value, and the status is lost if nobody is collecting.
            cartStatusFlow.emit(cartStatus)
        }
    }

    override suspend fun fetchCart(shopId: Int) = trySql(
        { perform { query { cartRepository.loadBookings(shopId) } } }
    )

    override suspend fun fetchCart(shopId: Int, offerId: Int) = trySql(
        { perform { query { cartRepository.loadBooking(shopId, offerId) } } }
    )
}
