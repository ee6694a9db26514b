/*
 * Holds the arguments for BarcodeBlockTopBack and forwards them when Compose invokes this object
 * as composable content.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ua.com.wl.data.properties.Configurator.BarcodeFormat

internal class BarcodeBlockTopBackContent(
    private val modifier: Modifier,
    private val barcodeFormat: BarcodeFormat,
    private val isStaticBarcode: Boolean,
    private val onClick: () -> Unit,
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        BarcodeBlockTopBack(
            modifier = modifier,
            format = barcodeFormat,
            showNoSecurity = isStaticBarcode,
            onClick = onClick
        )
    }
}
