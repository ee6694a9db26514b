/*
 * Wraps the coupon_id navigation argument in a typed class, built from a Bundle by fromBundle,
 * which throws when the key is absent.
 */
package ua.com.wl.presentation.screens.coupon

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponFragmentArgs(
    val couponId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unused", "DEPRECATION")
        fun fromBundle(bundle: Bundle): CouponFragmentArgs {
            bundle.setClassLoader(CouponFragmentArgs::class.java.classLoader)
            val __couponId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would pass for a real id.
            if (bundle.containsKey("coupon_id")) {
                __couponId = bundle.getLong("coupon_id")
            } else {
                throw IllegalArgumentException("Required argument \"coupon_id\" is missing and does not have an android:defaultValue")
            }
            return CouponFragmentArgs(__couponId)
        }
    }
}
