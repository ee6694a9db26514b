/*
 * Draws a barcode into an image view on the first global layout after the listener is registered.
 * The size comes from dimension resources, not from the view's measured size: QR codes get a
 * square, and other formats get a separate width and height.
 */
package ua.com.wl.presentation.views.binding

import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.properties.Configurator
import app.coroutines.createBarcodeBitmap

class BarcodeLayoutListener(
    private val imageView: AppCompatImageView,
    private val format: Configurator.BarcodeFormat,
    private val foregroundColor: Int,
    private val backgroundColor: Int,
    private val content: String
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first, so the bitmap is built only once however many layout passes follow.
        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val width = if (format == Configurator.BarcodeFormat.QR) {
            imageView.resources.getDimensionPixelSize(R.dimen.unit_dp_230)
        } else {
            imageView.resources.getDimensionPixelSize(R.dimen.unit_dp_235)
        }
        val height = if (format == Configurator.BarcodeFormat.QR) {
            imageView.resources.getDimensionPixelSize(R.dimen.unit_dp_230)
        } else {
            imageView.resources.getDimensionPixelSize(R.dimen.unit_dp_130)
        }
        // A zero size leaves the view unchanged.
        if (width <= 0 || height <= 0) return
        // A null bitmap also leaves the previous image in place.
        val barcode = createBarcodeBitmap(
            width,
            height,
            foregroundColor,
            backgroundColor,
            format,
            content
        ) ?: return
        imageView.setImageBitmap(barcode)
    }

}
