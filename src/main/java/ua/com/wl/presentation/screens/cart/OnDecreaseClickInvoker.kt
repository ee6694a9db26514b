/*
 * Hands one stored offer to the adapter's decrease-click callback on request.
 */
package ua.com.wl.presentation.screens.cart

import cart.CartAdapter
import ua.com.wl.dlp.data.db.entities.offer.Offer

class OnDecreaseClickInvoker(
    private val adapter: CartAdapter,
    private val item: Offer
) {
    suspend fun invoke() {
        adapter.run {
            // No-op while the callback is null.
            onDecreaseClick?.invoke(item)
        }
    }
}
