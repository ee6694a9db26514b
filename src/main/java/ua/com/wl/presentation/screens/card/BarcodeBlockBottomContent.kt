/*
 * Holds the arguments for BarcodeBlockBottom and forwards them when Compose invokes this object as
 * a composable content lambda.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ua.com.wl.data.properties.Configurator.BarcodeFormat

internal class BarcodeBlockBottomContent(
    private val modifier: Modifier,
    private val isShowBarcodeCode: Boolean,
    private val barcodeFormat: BarcodeFormat,
    private val barcodeContents: String,
) : @Composable (Composer?, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        BarcodeBlockBottom(
            modifier = modifier,
            showValue = isShowBarcodeCode,
            format = barcodeFormat,
            value = barcodeContents
        )
    }
}
