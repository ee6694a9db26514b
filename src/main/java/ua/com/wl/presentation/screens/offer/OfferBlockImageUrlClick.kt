/*
 * Handler that takes the image URL at click time and navigates to the image screen, doing nothing
 * when the controller is null.
 */
package ua.com.wl.presentation.screens.offer

import androidx.navigation.NavController

class OfferBlockImageUrlClick(
    private val navController: NavController?
):(String) -> Unit {

    override fun invoke(imageUrl: String) {
        navController?.navigate(OfferFragmentDirections.toImage(imageUrl))
    }

}
