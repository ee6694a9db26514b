/*
 * Builds the navigation actions that leave the pre-order screen: one opens an offer, the other
 * opens a shop. Each action pairs a destination id from R with a Bundle of arguments. Equality and
 * hashing go by the id fields, so two actions with the same ids match.
 */
package ua.com.wl.presentation.screens.pre_order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class PreOrderFragmentDirections {

    companion object

    /**
     * The offer always opens with cart and pre-order turned off, because both flags are fixed to
     * false rather than taken as parameters.
     */
    public class Offer(
        private val offerId: Long,
        private val shopId: Long
    ) : NavDirections {

        override val actionId: Int = R.id.offer

        /**
         * A new Bundle is built on each read, so edits to one returned Bundle never reach later
         * reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("offer_id", this.offerId)
                result.putLong("shop_id", this.shopId)
                result.putBoolean("is_cart_enabled", false)
                result.putBoolean("is_pre_order_allowed", false)
                return result
            }

        public override fun toString(): String =
            "Offer(offerId=$offerId, shopId=$shopId, isCartEnabled=false, isPreOrderAllowed=false)"

        /**
         * Folds in the two ids and then the two constant flags. Because the flags never vary,
         * Offers with equal offerId and shopId always get equal hashes, which matches equals.
         */
        public override fun hashCode(): Int {
            var result = offerId.hashCode()
            result = 31 * result + shopId.hashCode()
            result = 31 * result + false.hashCode()
            result = 31 * result + false.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Only the ids are compared, since the flags are the same for every Offer.
            if (other !is Offer) return false
            if (this.offerId != other.offerId) return false
            if (this.shopId != other.shopId) return false

            return true
        }
    }

    /**
     * Navigation action to a shop screen; its Bundle holds only "shop_id".
     */
    public class Shop(
        private val shopId: Long
    ) : NavDirections {

        override val actionId: Int = R.id.shop

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("shop_id", this.shopId)
                return result
            }

        public override fun toString(): String = "Shop(shopId=$shopId)"

        public override fun hashCode(): Int = shopId.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Shop) return false
            if (this.shopId != other.shopId) return false

            return true
        }
    }
}
