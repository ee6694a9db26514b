/*
 * Click handler that passes the promotion's id to the navigation callback; invoke throws if the id
 * is null.
 */
package ua.com.wl.presentation.screens.offer

import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion

class ItemOfferPromotionClick(
    private val navToPromo: (Long) -> Unit,
    private val item: OfferPromotion
): ()-> Unit {

    override fun invoke() {
        navToPromo(item.id!!)
    }

}
