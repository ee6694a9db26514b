/*
 * Arguments are required: requireArguments throws without them. A missing or unknown image_type
 * fails in valueOf before anything is drawn.
 */
package ua.com.wl.presentation.screens.image_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import ua.com.wl.utils.BarcodeBitmapEncoder

/**
 * Shows image_source as an image of image_type, image_width x image_height pixels.
 */
class ImageViewDialog : DialogFragment() {

    enum class ImageType { QR_CODE }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // A null type throws at the non-null assertion, and a name not in ImageType throws
        // IllegalArgumentException.
        val format = when (ImageType.valueOf(args.getString("image_type")!!)) {
            ImageType.QR_CODE -> BarcodeFormat.QR_CODE
        }
        return AppCompatImageView(inflater.context).apply {
            // The sizes are stored as floats and truncated to whole pixels, so 250.9 becomes 250.
            // A missing size reads as 0.
            setImageBitmap(
                BarcodeBitmapEncoder.encode(
                    args.getString("image_source"), format,
                    args.getFloat("image_width").toInt(), args.getFloat("image_height").toInt()
                )
            )
        }
    }
}
