package ua.com.wl.dlp.domain.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Cart state is scoped per shop; product lookups here take no shop.
 */
interface CartInteractor {
    fun setCartId(cartId: Long?)
    /**
     * Returns the mutable flow itself, so any holder can emit cart update ids into it.
     */
    fun getCartUpdates(): MutableSharedFlow<Long>
    fun observeCart(shopId: Long): Flow<Any?>
    fun observeItemCount(shopId: Long, productId: Long): Flow<Int?>
    /**
     * Answers synchronously, so it reflects only state already held locally.
     */
    fun isInCart(productId: Long): Boolean
    suspend fun clearCart(shopId: Long): Any?
    suspend fun addCartItem(shopId: Long, offerId: Long, quantity: Float?): Any?
    suspend fun setCartItemQuantity(shopId: Long, offerId: Long, quantity: Float?): Any?
    suspend fun removeFromCart(shopId: Long): Any?
}
