/*
 * Passes a tapped promotion to the holder adapter's click callback, and does nothing when no
 * callback is set.
 */
package ua.com.wl.presentation.screens.offer

import app.offer.promotion.OfferPromotion
import app.screens.offer.OfferPromosAdapter

fun offerPromoSafeBind(holder: OfferPromosAdapter.OfferPromoItemViewHolder, offerPromotion: OfferPromotion) {
    holder.adapter.onItemClick?.invoke(offerPromotion)
}
