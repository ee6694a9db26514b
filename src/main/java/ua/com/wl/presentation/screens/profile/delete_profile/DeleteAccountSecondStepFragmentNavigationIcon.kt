/*
 * Supplies the toolbar back-arrow drawable id; invoke never returns null.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import com.ua.wl.lviv_croissants.R

object DeleteAccountSecondStepFragmentNavigationIcon : () -> Int? {

    override fun invoke(): Int? = R.drawable.ic_nav_back

}
