/*
 * Navigates from the home destination to the booking screen with empty arguments; if no matching
 * NavController is found, nothing happens.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R

fun setOpenBookingPage(fragment: Fragment) {
    fragment.findNavControllerForDestination(R.id.homeFragment)
        ?.navigate(R.id.book, Bundle())
}
