/*
 * Shows a barcode string as a full-width CODE_128 image inside a dialog. show puts the string into
 * the arguments under one key, and onCreateView reads it back from there. The string therefore
 * survives when the dialog is recreated from its arguments.
 */
package ua.com.wl.presentation.screens.coupon.barcode

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.views.binding.AttrsImageView

/**
 * Shows the coupon's barcode, to be scanned at the till.
 */
class CouponBarcodeDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatImageView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Half the screen width sets the least height, for example 540 px on a screen 1080 px
            // wide.
            minimumHeight = resources.displayMetrics.widthPixels / 2
            AttrsImageView.setImgBarcode(
                this, Configurator.BarcodeFormat.CODE_128, Color.BLACK, Color.WHITE, arguments?.getString(KEY_BARCODE)
            )
        }

    companion object {
        private const val KEY_BARCODE = "barcode"

        /**
         * A null barcode is stored as it is and passed on to the drawing call.
         */
        fun show(fragmentManager: FragmentManager, barcode: String?) =
            CouponBarcodeDialog().apply { arguments = bundleOf(KEY_BARCODE to barcode) }
                .show(fragmentManager, "coupon_barcode")
    }
}
