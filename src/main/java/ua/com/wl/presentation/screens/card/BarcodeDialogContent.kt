/*
 * Draws the enlarged barcode as composable content. An outer full-width panel, 328 dp tall in the
 * modal colour with 16 dp corners, holds a centred white card with 8 dp corners, and the Barcode
 * view is centred inside that card.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator.BarcodeFormat
import ua.com.wl.presentation.compose.custom_view.Barcode

/**
 * barcodeWidth and barcodeHeight go straight to Barcode as Float values, and nothing here clamps
 * them to fit the 264 dp inner card.
 */
internal class BarcodeDialogContent(
    private val format: BarcodeFormat,
    private val barcodeContents: String,
    private val barcodeWidth: Float,
    private val barcodeHeight: Float,
) : @Composable (Composer?, Int) -> Unit {

    /**
     * Padding is applied before the 264 dp height and the white background, so the inner box takes
     * 264 + 2 × 16 = 296 dp of the 328 dp panel. Centred, that leaves 16 dp of modal colour above
     * and below, and the white card ends up 32 dp narrower than the panel.
     */
    @Composable
    override fun invoke(composer: Composer?, changed: Int) = Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(328.dp)
            .background(
                color = colorResource(id = R.color.color_modal_primary),
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.TopStart,
        content = {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(264.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.TopStart,
                content = {
                    Barcode(
                        modifier = Modifier.align(Alignment.Center),
                        format = format,
                        value = barcodeContents,
                        width = barcodeWidth,
                        height = barcodeHeight,
                    )
                },
            )
        },
    )
}
