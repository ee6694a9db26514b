/*
 * Opens shop selection through the global action, but only when a nav controller for the rubrics
 * destination is found.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R

fun Fragment.setOpenGlobalShopSelection() {
    findNavControllerForDestination(R.id.rubricsFragment)?.navigate(R.id.action_global_select_shop, Bundle())
}
