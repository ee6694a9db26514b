package ua.com.wl.presentation.screens.establishments.map

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cities.filter.CitiesFilterFragmentArgs
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch

// Opens the filter screen for the map's selected city (-1 when none), in croissants mode.
internal fun setOnCroissantsFilterButtonClick(fragment: Fragment): suspend (Any?) -> Unit = {
    fragment.findNavController().navigate(
        R.id.filterFragment, CitiesFilterFragmentArgs(
            ((fragment as MapFragment).viewModel as MapFragmentVM?)?.filteredCityId ?: -1,
            true
        ).toBundle()
    )
}

// The map binding's filter button: a click opens the filter screen in croissants mode.
fun View.setOnCroissantsFilterButtonClick(fragment: Fragment?) {
    val openFilter: (Fragment) -> suspend (Any?) -> Unit = ::setOnCroissantsFilterButtonClick
    setOnClickListener {
        fragment?.let { f -> f.lifecycleScope.launch { openFilter(f)(null) } }
    }
}
