/*
 * Opens the news feed from the home destination; the call does nothing if no matching
 * NavController is found.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R

fun setOpenNewsFeedPage(fragment: Fragment) {
    fragment.findNavControllerForDestination(R.id.homeFragment)
        ?.navigate(
            R.id.newsFeed,
            Bundle().apply { putString("source", "shop") }
        )
}
