/*
 * Returns the chosen city id to the previous screen, then navigates up.
 */
package ua.com.wl.presentation.screens.establishments.filter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.ext.setNavigationResult

internal fun Fragment.setOnCityApplyButton() {
    // The cast throws unless the receiver is a CitiesFilterFragment.
    val cityId: Int = (this as CitiesFilterFragment).cityId.toInt()
    setNavigationResult("city_id", cityId)
    findNavController().navigateUp()
}
