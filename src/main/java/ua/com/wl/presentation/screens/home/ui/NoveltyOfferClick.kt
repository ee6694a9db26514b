/*
 * Serves as the novelty offer click callback, opening the offer screen for the clicked offer and
 * the current shop.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.home.HomeFragmentDirections

class NoveltyOfferClick(
    private val navController: NavController?,
    private val shop: State<Shop?>
) : (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        // The shop id is converted to Long, with 0 when no shop is selected.
        navController?.navigate(
            HomeFragmentDirections.offer(offer.id, shop.value?.id?.toLong() ?: 0L)
        )
    }
}
