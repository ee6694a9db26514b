package app.ui.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ua.com.wl.core.App
import ua.com.wl.data.system.NetworkHelper

/**
 * The network status that App keeps up to date for every screen.
 */
fun Fragment.getNetworkStatusLiveDataForComponent(): LiveData<NetworkHelper.Status> =
    (requireContext().applicationContext as App).networkStatus
