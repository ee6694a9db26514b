/*
 * Forwards a favourite tap on an offer to the view model. The shop id is read from state when the
 * tap happens, so a null shop passes a null id.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.State
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.home.HomeFragmentVM

class HomeScreenNoveltyShopHandler(
    private val viewModel: HomeFragmentVM,
    private val shop: State<Shop?>,
): (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        viewModel.onFavouriteClick(offer, shop.value?.id)
    }

}
