/*
 * Stops the swipe-refresh spinner once the shop list's load state is anything other than Loading.
 */
package ua.com.wl.presentation.screens.chain

import androidx.lifecycle.Observer
import app.promotion.state.LoadState

/**
 * Ends the pull-to-refresh indicator once the chain's shop list stops loading.
 */
class ChainFragmentStateObserver(private val fragment: ChainFragment) : Observer<LoadState> {

    override fun onChanged(value: LoadState) {
        // A Loading state leaves the spinner as it is; nothing here turns it on.
        if (value !is LoadState.Loading) {
            fragment.binding?.refreshLayout?.isRefreshing = false
        }
    }
}
