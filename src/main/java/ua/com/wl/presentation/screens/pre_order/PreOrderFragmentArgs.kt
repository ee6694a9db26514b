/*
 * Rebuilds the pre-order screen's navigation arguments from a Bundle by reading its single
 * required pre-order id.
 */
package ua.com.wl.presentation.screens.pre_order

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreOrderFragmentArgs(
    val preOrderId: Long,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PreOrderFragmentArgs {
            bundle.setClassLoader(PreOrderFragmentArgs::class.java.classLoader)
            // The containsKey check makes a missing "pre_order_id" throw IllegalArgumentException,
            // instead of letting getLong silently return 0 for an absent key.
            val preOrderId = when {
                bundle.containsKey("pre_order_id") -> bundle.getLong("pre_order_id")
                else -> throw IllegalArgumentException(
                    "Required argument \"pre_order_id\" is missing " + "and does not have an android:defaultValue"
                )
            }

            return PreOrderFragmentArgs(preOrderId)
        }
    }
}
