/*
 * Enables the booking action only when the shop's booking parameters have a date, a start time, an
 * end time and a table choice, and the guest count parses above zero.
 */
package ua.com.wl.presentation.views.binding

import app.data.db.model.shop.Shop
import ua.com.wl.core.extensions.parseIntSafe

class AttrsBookSetActionButtonEnabled1(
    private val shop: Shop?
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val cart = shop?.bookingParams
        return cart != null &&
            cart.bookingDate != null &&
            cart.timeFrom != null &&
            cart.timeUntil != null &&
            cart.isSingleTable != null &&
            cart.guestsCount.parseIntSafe() > 0
    }
}
