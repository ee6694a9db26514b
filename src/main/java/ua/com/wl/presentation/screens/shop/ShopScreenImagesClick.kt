/*
 * On a click, it opens the images dialog only when the image list is non-empty, and it reports the
 * images click to analytics either way.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.MutableState
import ua.com.wl.analytics.Analytics

class ShopScreenImagesClick(
    private val analytics: Analytics,
    private val images: MutableState<List<Picture>>,
    private val showImagesDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        if (images.value.isNotEmpty()) {
            showImagesDialog.value = true
        }
        analytics.sendImagesClick()
    }
}
