/*
 * Click handler that navigates to the image screen with the stored URL and does nothing when
 * either the URL or the controller is null.
 */
package ua.com.wl.presentation.screens.offer

import androidx.navigation.NavController

class OfferBlockImageClick(
    private val imageUrl: String?,
    private val navController: NavController?
): () -> Unit {

    override fun invoke() {
        imageUrl?.let {
            navController?.navigate(OfferFragmentDirections.toImage(it))
        }
    }

}
