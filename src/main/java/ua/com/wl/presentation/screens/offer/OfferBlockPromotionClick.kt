/*
 * Turns a click on a promotion group into navigation to the promotion screen for the current shop.
 */
package ua.com.wl.presentation.screens.offer

import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.shop.Shop

internal class OfferBlockPromotionClick(
    private val shop: Shop?,
    private val navController: NavController?,
    private val isCartActive: Boolean
) : (Long) -> Unit {
    override fun invoke(promotionGroupId: Long) {
        // Without a shop there is no shop id to send, so the click does nothing; a null
        // navController also skips navigation.
        shop?.let {
            // isCartActive is passed on as isFromCart.
            navController?.navigate(
                directions = OfferFragmentDirections.Promotion(
                    promotionGroupId = promotionGroupId,
                    isFromCart = isCartActive,
                    shopId = it.id
                )
            )
        }
    }
}
