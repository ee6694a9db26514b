/*
 * Describes two navigation actions that leave the promotion screen, each as a NavDirections
 * pairing a destination id with a Bundle of arguments. Image carries an image string and a
 * saturation. Offer carries an offer id, a shop id and two flags under the shop_id,
 * is_cart_enabled and is_pre_order_allowed keys, the same keys PromotionFragmentArgs reads. Only
 * Image has a companion factory; Offer is built through its constructor.
 */
package ua.com.wl.presentation.screens.promotion

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class PromotionFragmentDirections {

    class Image(
        val image: String,
        val saturation: Float,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.image

        /**
         * A new Bundle is built on every access, so changing a returned bundle does not alter this
         * action or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("image", this.image)
                result.putFloat("saturation", this.saturation)
                return result
            }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + saturation.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Image) return false
            if (image != other.image) return false
            // Saturation is compared with compareTo and must give zero, rather than compared with
            // !=.
            if (saturation.compareTo(other.saturation) != 0) return false
            return true
        }

        override fun toString(): String =
            "Image(image=$image, saturation=$saturation)"
    }

    class Offer(
        val offerId: Long,
        val shopId: Long,
        val isCartEnabled: Boolean,
        val isPreOrderAllowed: Boolean,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.offer

        /**
         * The receiving destination must read these exact keys. offer_id is written as a Long, and
         * the flags as Booleans.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("offer_id", this.offerId)
                result.putLong("shop_id", this.shopId)
                result.putBoolean("is_cart_enabled", this.isCartEnabled)
                result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
                return result
            }

        override fun hashCode(): Int {
            var result = offerId.hashCode()
            result = 31 * result + shopId.hashCode()
            result = 31 * result + isCartEnabled.hashCode()
            result = 31 * result + isPreOrderAllowed.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Offer) return false

            if (offerId != other.offerId) return false
            if (shopId != other.shopId) return false
            if (isCartEnabled != other.isCartEnabled) return false
            if (isPreOrderAllowed != other.isPreOrderAllowed) return false

            return true
        }

        override fun toString(): String {
            return "Offer(offerId=$offerId, shopId=$shopId, isCartEnabled=$isCartEnabled, isPreOrderAllowed=$isPreOrderAllowed)"
        }
    }

    companion object {
        /**
         * Saturation is fixed at 1.0f here. Any other saturation needs the Image constructor
         * directly.
         */
        fun actionImage(image: String): NavDirections =
            Image(image, 1.0f)
    }
}
