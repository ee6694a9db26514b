/*
 * Shows the images dialog only when the image list is non-empty. An empty list leaves the dialog
 * flag unchanged and does not reset it to false.
 */
package ua.com.wl.presentation.screens.chain

import androidx.compose.runtime.MutableState

class OpenImagesDialogAction(
    private val images: MutableState<out List<*>>,
    private val showImagesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (images.value.isNotEmpty()) showImagesDialog.value = true
    }
}
