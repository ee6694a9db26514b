/*
 * Fetches the rank in a coroutine on the fragment's view lifecycle scope and opens the ranks page
 * from home only when a rank comes back.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.menu.ToggleListener
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch

fun setOpenRanksPage(fragment: Fragment, viewModel: HomeFragmentVM) {
    fragment.viewLifecycleScope.launch {
        // The launched coroutine suspends here, so the branch below runs after setOpenRanksPage
        // has already returned.
        val rank = viewModel.fetchRank()
        // A context that is not a ToggleListener makes the null case a no-op.
        if (rank == null) {
            // Without a rank the menu item is toggled instead of opening the ranks page
            (fragment.context as? ToggleListener)?.onToggled(R.id.nav_item_3, false)
        } else {
            fragment.findNavControllerForDestination(R.id.homeFragment)
                ?.navigate(R.id.ranks, Bundle())
        }
    }
}
