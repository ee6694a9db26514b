/*
 * Loads the observed chain's thumbnail into the fragment's header image.
 */
package ua.com.wl.presentation.screens.chain

import androidx.lifecycle.Observer
import app.data.db.model.shop.Chain
import app.diff.loadImage

/**
 * Shows the chain's photo in the header once the chain is loaded.
 */
class ChainFragmentImageObserver(private val fragment: ChainFragment) : Observer<Chain?> {

    override fun onChanged(value: Chain?) {
        // Without a binding nothing is loaded. A null chain still loads, with a null URL.
        val imageView = fragment.binding?.imageView ?: return
        loadImage(imageView, value?.thumbPhotoUrl, readyCallback = ChainFragmentImageCallback(imageView))
    }
}
