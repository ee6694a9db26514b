/*
 * Turns the navigation Bundle into typed arguments for the overall promotions screen. Both
 * "promo_overall_type" and "is_discount" are required, and each throws IllegalArgumentException
 * when its key is missing. A filter that is present but null also throws.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

data class OverallPromotionsFragmentArgs(
    val promoOverallType: PromotionsFilter,
    val isDiscount: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverallPromotionsFragmentArgs {
            var isDiscount: Boolean
            // The class loader is set so the stored filter object can be read back from the
            // Bundle.
            bundle.setClassLoader(OverallPromotionsFragmentArgs::class.java.classLoader)
            val __promoOverallType: PromotionsFilter
            if (bundle.containsKey("promo_overall_type")) {
                // The filter can only be read if its class is Parcelable or Serializable; any
                // other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java) || Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                    __promoOverallType = bundle["promo_overall_type"] as PromotionsFilter?
                            ?: throw IllegalArgumentException("Argument \"promo_overall_type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PromotionsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promo_overall_type\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("is_discount")) {
                // The presence check comes first because getBoolean returns false for a missing
                // key, which would hide a missing argument.
                isDiscount = bundle.getBoolean("is_discount")
            } else {
                throw IllegalArgumentException("Required argument \"is_discount\" is missing and does not have an android:defaultValue")
            }
            return OverallPromotionsFragmentArgs(__promoOverallType, isDiscount)
        }
    }
}
