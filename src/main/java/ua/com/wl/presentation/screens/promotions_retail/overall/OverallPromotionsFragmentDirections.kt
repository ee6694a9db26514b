/*
 * Builds the navigation actions that leave the overall promotions screen, one to the filter screen
 * and one to promotion detail. Each pairs an action id with an arguments Bundle, and that Bundle
 * is rebuilt every time arguments is read. The fragment uses the companion factories, which return
 * plain NavDirections.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R
import java.io.Serializable
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

/**
 * The private constructor leaves only the nested classes and companion factories usable.
 */
class OverallPromotionsFragmentDirections private constructor() {
    data class Filter(val filter: PromotionsFilter) : NavDirections {
        override val actionId: Int
            get() = R.id.filter

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a filter type that implements both interfaces is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                    result.putParcelable("filter", this.filter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
                    result.putSerializable("filter", this.filter as Serializable)
                } else {
                    // This is reached only when the filter type is neither Parcelable nor
                    // Serializable, and it throws when arguments is read rather than when the
                    // action is created.
                    throw UnsupportedOperationException(PromotionsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class Promotion(
        val promotionId: Long, val shopId: Long, val isCartEnabled: Boolean,
        val isPreOrderAllowed: Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.promotion

        override val arguments: Bundle
            get() {
                // For example, promotion(5, 0, false, false) yields promotion_id 5, shop_id 0, and
                // both flags false.
                val result = Bundle()
                result.putLong("promotion_id", this.promotionId)
                result.putLong("shop_id", this.shopId)
                result.putBoolean("is_cart_enabled", this.isCartEnabled)
                result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
                return result
            }
    }

    companion object {
        fun filter(filter: PromotionsFilter): NavDirections {
            return Filter(filter)
        }

        fun promotion(
            promotionId: Long,
            shopId: Long,
            isCartEnabled: Boolean,
            isPreOrderAllowed: Boolean
        ): NavDirections {
            return Promotion(
                promotionId,
                shopId,
                isCartEnabled,
                isPreOrderAllowed
            )
        }
    }
}
