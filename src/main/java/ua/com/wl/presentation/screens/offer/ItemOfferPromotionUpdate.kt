/*
 * Composable function object that renders ItemOfferPromotion for one promotion and forwards the
 * navigation callback, so it fits where a composable lambda is expected.
 */
package ua.com.wl.presentation.screens.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ua.com.wl.dlp.data.db.entities.embedded.offer.promotion.OfferPromotion

class ItemOfferPromotionUpdate(
    private val item: OfferPromotion,
    private val navToPromo: (Long) -> Unit
): @Composable ()-> Unit {

    @Composable
    override fun invoke() = ItemOfferPromotion(item = item, navToPromo = navToPromo)

}
