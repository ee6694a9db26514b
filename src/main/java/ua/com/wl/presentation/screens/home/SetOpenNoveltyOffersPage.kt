/*
 * Navigates from the home destination to the novelty offers screen with empty arguments; nothing
 * happens without a matching NavController.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R

fun setOpenNoveltyOffersPage(fragment: Fragment) {
    fragment.findNavControllerForDestination(R.id.homeFragment)
        ?.navigate(R.id.noveltyOffers, Bundle())
}
