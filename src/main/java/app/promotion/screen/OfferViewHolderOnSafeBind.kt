/*
 * Forwards a bound offer to the adapter's click callback, when set.
 */
package app.promotion.screen

import ua.com.wl.dlp.data.db.entities.offer.Offer

fun PromoOffersAdapter.onSafeBind(item: Offer) : Unit {
    onOfferClick?.invoke(item)
}
