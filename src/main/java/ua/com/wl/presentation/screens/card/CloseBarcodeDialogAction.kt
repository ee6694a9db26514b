/*
 * Sets the shared dialog-visibility state to false, which hides the barcode dialog.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.MutableState

internal class CloseBarcodeDialogAction(
    private val isShowBarcodeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isShowBarcodeDialog.value = false
    }
}
