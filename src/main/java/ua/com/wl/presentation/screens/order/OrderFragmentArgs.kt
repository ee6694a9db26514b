/*
 * Carries the order screen's single required argument, a Long rate id, read from a navigation
 * Bundle under the key rate_id. That key is the same one OrderFragmentDirections.rateOrder writes.
 */
package ua.com.wl.presentation.screens.order

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderFragmentArgs(
    val rateId: Long
) : NavArgs {

    /**
     * Equality and hashCode both depend only on rateId, so two instances with the same id match as
     * map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderFragmentArgs) return false

        if (rateId != other.rateId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rateId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderFragmentArgs(" +
                "rateId=$rateId" +
                ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderFragmentArgs {
            bundle.classLoader = OrderFragmentArgs::class.java.classLoader
            val __rateId : Long
            // A rate_id key holding a non-long value is not rejected here, because Bundle.getLong
            // returns 0 in that case.
            if (bundle.containsKey("rate_id")) {
                __rateId = bundle.getLong("rate_id")
            } else {
                // The argument has no default, so a missing rate_id throws instead of yielding an
                // invented id.
                throw IllegalArgumentException("Required argument \"rate_id\" is missing and does not have an android:defaultValue")
            }
            return OrderFragmentArgs(__rateId)
        }
    }
}
