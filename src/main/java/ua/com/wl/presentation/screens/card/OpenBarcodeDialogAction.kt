/*
 * Sets the shared dialog-visibility state to true, which shows the barcode dialog.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.MutableState

internal class OpenBarcodeDialogAction(
    private val isShowBarcodeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isShowBarcodeDialog.value = true
    }
}
