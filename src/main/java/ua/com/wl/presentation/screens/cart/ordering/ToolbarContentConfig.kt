/*
 * Fills a toolbar menu builder for the ordering screen with the back icon, the clear menu and a
 * title from the current back stack entry. Its click listener navigates up from the fragment, and
 * picking the clear item sets the fragment's clearCartDialogVisible flag to true.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.MenuItem
import android.view.View
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.menu.MenuConfig
import com.ua.wl.lviv_croissants.R

internal class ToolbarContentConfig(private val fragment: OrderingFragment) : (MenuConfig.Builder) -> Unit {

    override fun invoke(builder: MenuConfig.Builder) {
        with (builder) {
            // The back drawable goes to the icon and the clear menu to the menu resource.
            setIconRes { R.drawable.ic_nav_back }
            menuRes { R.menu.menu_clear }
            // When there is no current back stack entry, the title is null.
            setText { fragment.currentBackStackEntry?.getTitleText() }
            setOnClick {
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                    }
                }
            }
            // Only the clear item returns true, marking the click as handled, and every other item
            // returns false.
            onMenuItemClick = { menuItem: MenuItem -> 
                with (menuItem) {
                    when (itemId) {
                        R.id.menu_item_clear -> fragment.clearCartDialogVisible = true
                        else -> return@with false
                    }
                    return@with true
                }
            }
        }
    }
}
