/*
 * Routes a tap on a novelty offer. A user who is not in no-registration mode gets the shop
 * schedule check and then the view model's offer click with the current shop id. Anyone else sees
 * the login dialog.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.State
import ua.com.wl.dlp.data.db.entities.offer.Offer
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.presentation.screens.home.HomeFragmentVM

class HomeScreenNoveltyClickHandler(
    private val checkShopWorkSchedule: () -> Unit,
    private val viewModel: HomeFragmentVM,
    private val showLoginWithoutRegistrationDialog: () -> Unit,
    private val isLogWithoutRegistration: State<Boolean?>,
    private val shop: State<Shop?>,
): (Offer) -> Unit {

    override fun invoke(offer: Offer) {
        // Only an explicit false passes, so a null value acts like true and shows the dialog.
        if (isLogWithoutRegistration.value == false) {
            checkShopWorkSchedule.invoke()
            // The shop id is read when the tap happens, so a null shop passes a null id.
            viewModel.onOfferClick(offer, shop.value?.id)
        } else showLoginWithoutRegistrationDialog.invoke()
    }

}
