/*
 * Forwards each call to the wrapped openBarcodeDialog callback without doing any other work.
 */
package ua.com.wl.presentation.screens.card

class BarcodeBlockTopFrontOnOpenDialog(
    private val openBarcodeDialog: () -> Unit,
) : () -> Unit {

    override fun invoke() = openBarcodeDialog.invoke()
}
