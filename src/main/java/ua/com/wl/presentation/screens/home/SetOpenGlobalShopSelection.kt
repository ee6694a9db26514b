/*
 * Fires the global shop-selection action from the home destination with empty arguments; no
 * navigation occurs when no matching NavController is found.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R

fun setOpenGlobalShopSelection(fragment: Fragment) {
    fragment.findNavControllerForDestination(R.id.homeFragment)
        ?.navigate(R.id.action_global_select_shop, Bundle())
}
