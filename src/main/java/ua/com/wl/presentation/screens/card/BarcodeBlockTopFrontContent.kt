/*
 * Holds the arguments for BarcodeBlockTopFront and passes them through when Compose invokes this
 * object as composable content.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ua.com.wl.data.properties.Configurator.BarcodeFormat

internal class BarcodeBlockTopFrontContent(
    private val modifier: Modifier,
    private val barcodeContents: String,
    private val barcodeFormat: BarcodeFormat,
    private val openBarcodeDialog: () -> Unit,
    private val onClick: () -> Unit,
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        BarcodeBlockTopFront(
            modifier = modifier,
            value = barcodeContents,
            format = barcodeFormat,
            onMaximize = openBarcodeDialog,
            onRefresh = onClick
        )
    }
}
