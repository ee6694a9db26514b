package app.promotion.screen

import app.offer.model.Offer

/**
 * The click callback receives the bound item; with no listener set, nothing happens.
 */
private fun PromoOffersAdapter.onSafeBind(item: Offer) : Unit {
    onOfferClick?.invoke(item)
}
