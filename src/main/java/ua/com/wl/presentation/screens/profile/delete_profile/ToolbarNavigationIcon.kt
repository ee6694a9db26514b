/*
 * Function object that returns the back-icon drawable resource id for the toolbar.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import com.ua.wl.lviv_croissants.R

internal object ToolbarNavigationIcon : () -> Int? {
    override fun invoke(): Int = R.drawable.ic_nav_back
}
