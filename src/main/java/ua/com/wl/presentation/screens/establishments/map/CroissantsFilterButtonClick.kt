package ua.com.wl.presentation.screens.establishments.map

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.cities.filter.CitiesFilterFragmentArgs
import com.ua.wl.lviv_croissants.R

// Opens the filter screen for the map's selected city (-1 when none), in croissants mode.
internal fun setOnCroissantsFilterButtonClick(fragment: Fragment): suspend (Any?) -> Unit = {
    fragment.findNavController().navigate(
        R.id.filterFragment, CitiesFilterFragmentArgs(
            (fragment as MapFragment).viewModel?.filteredCityId ?: -1,
            true
        ).toBundle()
    )
}
