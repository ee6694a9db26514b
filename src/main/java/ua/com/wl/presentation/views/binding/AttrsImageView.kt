package ua.com.wl.presentation.views.binding

import android.widget.ImageView
import app.coroutines.createBarcodeBitmap
import ua.com.wl.data.properties.Configurator

/**
 * Binding adapters for image views.
 */
object AttrsImageView {

    /**
     * Draws content as a barcode of format into view, in color on colorEmpty, at the view's size
     * once it is laid out (a square of 512 px while it has none); null content leaves it empty.
     */
    @JvmStatic
    fun setImgBarcode(view: ImageView, format: Configurator.BarcodeFormat, color: Int, colorEmpty: Int, content: String?) {
        view.post {
            val width = view.width.takeIf { it > 0 } ?: 512
            val height = view.height.takeIf { it > 0 } ?: width
            view.setImageBitmap(createBarcodeBitmap(width, height, color, colorEmpty, format, content))
        }
    }
}
