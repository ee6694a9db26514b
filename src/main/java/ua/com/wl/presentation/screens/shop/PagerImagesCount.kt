/*
 * Returns the current size of the observed image list state.
 */
package ua.com.wl.presentation.screens.shop

import androidx.compose.runtime.MutableState

private class PagerImagesCount(
    private val images: MutableState<List<String>>
): () -> Int {
    override fun invoke(): Int = images.value.size
}
