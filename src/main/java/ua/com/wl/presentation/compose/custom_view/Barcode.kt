/*
 * Turns a string into a barcode bitmap, sized in pixels from dp, and shows it as an image. The
 * bitmap is rebuilt only when format, value or size change. When the builder returns null, the
 * composable emits nothing.
 */
package ua.com.wl.presentation.compose.custom_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.coroutines.createBarcodeBitmap
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator

/**
 * Draws [value] as a barcode of [format] in a [width] x [height] dp area; a null value draws
 * nothing.
 */
@Composable
fun Barcode(
    modifier: Modifier = Modifier,
    format: Configurator.BarcodeFormat,
    value: String?,
    width: Float,
    height: Float
) {
    val density = LocalDensity.current
    val fillColor = colorResource(R.color.color_barcode_bit).toArgb()
    val emptyColor = colorResource(R.color.color_barcode_empty_bit).toArgb()
    // Colours are not among the keys, so a change of colour alone reuses the cached bitmap. Sizes
    // are converted with the current density, so 100 dp at density 2 gives 200 px. A null result
    // returns early, so no Image is placed.
    val bitmap = remember(format, value, width, height) {
        with(density) {
            createBarcodeBitmap(width.dp.roundToPx(), height.dp.roundToPx(), fillColor, emptyColor, format, value)
        }
    } ?: return
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = value,
        modifier = modifier.size(width.dp, height.dp)
    )
}
