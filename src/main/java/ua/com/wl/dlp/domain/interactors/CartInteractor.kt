/*
 * Declares the cart contract. Reads and changes name a shop id, while the selected cart shop is
 * set separately.
 */
package ua.com.wl.dlp.domain.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Cart state is scoped per shop; offer lookups here take no shop.
 */
interface CartInteractor {
    /**
     * Accepts null as well as a shop id.
     */
    fun setCartShopId(shopId: Long?)
    /**
     * Returns the mutable flow itself, so holders can emit Long values as well as collect them.
     */
    fun getCartUpdates(): MutableSharedFlow<Long>
    fun observeCart(shopId: Long): Flow<Any?>
    /**
     * The count type is nullable, so collectors must handle null.
     */
    fun observeItemCount(shopId: Long, offerId: Long): Flow<Int?>
    /**
     * A synchronous, non-suspend check.
     */
    fun isInCart(offerId: Long): Boolean
    /**
     * clearCart and emptyCart have the same signature, so check the implementation before choosing
     * one.
     */
    suspend fun clearCart(shopId: Long): Any?
    suspend fun decrementCartItem(shopId: Long, offerId: Long, quantity: Float?): Any?
    suspend fun incrementCartItem(shopId: Long, offerId: Long, quantity: Float?): Any?
    suspend fun emptyCart(shopId: Long): Any?
}
