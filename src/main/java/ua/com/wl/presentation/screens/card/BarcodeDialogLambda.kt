/*
 * Holds a barcode format, its contents and a dismiss callback, and renders BarcodeDialog with them
 * when Compose invokes it as composable content.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ua.com.wl.data.properties.Configurator.BarcodeFormat

internal class BarcodeDialogLambda(
    private val barcodeFormat: BarcodeFormat,
    private val barcodeContents: String,
    private val onDismissRequest: () -> Unit,
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        BarcodeDialog(
            format = barcodeFormat,
            value = barcodeContents,
            onCloseCallback = onDismissRequest
        )
    }
}
