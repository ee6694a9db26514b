/*
 * Groups the navigation targets for this screen package. Each nested class implements
 * NavDirections by pairing a fixed destination id from R.id with a Bundle of Long or Boolean
 * arguments under fixed key names. A caller builds an instance with the needed ids and passes it
 * to NavController.navigate, which reads actionId and arguments. The outer class has a private
 * constructor and an empty companion, so it serves only as a namespace. Equality, hashing and
 * toString are built from the constructor values, so two instances of the same class with the same
 * ids compare equal.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class NotificationsHistoryFragmentDirections private constructor() {
  companion object

  /**
   * Opens R.id.article with one Long id; the other single-id classes below follow the same shape
   * with their own key names.
   */
  class Article(
    public val newsItemId: Long,
  ) : NavDirections {
    /**
     * Navigation resolves this id either as an action from the current destination or directly as
     * a destination id.
     */
    public override val actionId: Int = R.id.article

    /**
     * A new Bundle is built on every read, so a change a receiver makes to one Bundle does not
     * show up in the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving side must use this exact key; a value stored under a different name would
        // not be found there.
        result.putLong("news_item_id", this.newsItemId)
        return result
      }

    /**
     * The identity check is a shortcut, and the type check means an instance of another nested
     * class with the same id is never equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Article) return false

      if (newsItemId != other.newsItemId) return false
      return true
    }

    /**
     * Hashes only the field that equals compares, so equal instances hash alike; Long.hashCode
     * folds the high and low 32 bits together, so 5L gives 5.
     */
    public override fun hashCode(): Int {
      var result = newsItemId.hashCode()
      return result
    }

    public override fun toString(): String = "Article(newsItemId=$newsItemId)"
  }

  class Ranks(
    public val currentRank: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.ranks

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The rank is passed as a Long under "current_rank".
        result.putLong("current_rank", this.currentRank)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Ranks) return false

      if (currentRank != other.currentRank) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = currentRank.hashCode()
      return result
    }

    public override fun toString(): String = "Ranks(currentRank=$currentRank)"
  }

  class Shop(
    public val shopId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.shop

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same "shop_id" key that Promo and Offer also write.
        result.putLong("shop_id", this.shopId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Shop) return false

      if (shopId != other.shopId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = shopId.hashCode()
      return result
    }

    public override fun toString(): String = "Shop(shopId=$shopId)"
  }

  class Promo(
    public val promotionId: Long,
    public val shopId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.promo

    /**
     * Both Boolean flags are always written as true because they are not constructor parameters,
     * so every Promo carries both flags set.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("promotion_id", this.promotionId)
        result.putLong("shop_id", this.shopId)
        result.putBoolean("is_cart_enabled", true)
        result.putBoolean("is_pre_order_allowed", true)
        return result
      }

    /**
     * Only the two ids are compared, because the flags are constants and can never differ.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Promo) return false

      if (promotionId != other.promotionId) return false
      if (shopId != other.shopId) return false
      return true
    }

    /**
     * Mixes in each value with a factor of 31, including the constant flags (true hashes to 1231).
     * For Promo(1, 2) the steps are 1, then 31*1+2=33, then 31*33+1231=2254, then
     * 31*2254+1231=71105.
     */
    public override fun hashCode(): Int {
      var result = promotionId.hashCode()
      result = 31 * result + shopId.hashCode()
      result = 31 * result + true.hashCode()
      result = 31 * result + true.hashCode()
      return result
    }

    /**
     * The fixed flags are spelled out literally so the text matches the Bundle contents.
     */
    public override fun toString(): String = 
        "Promo(promotionId=$promotionId, shopId=$shopId, isCartEnabled=true, isPreOrderAllowed=true)"
  }

  class Booking(
    public val tableReservationId: Long,
    public val home: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.booking

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("table_reservation_id", this.tableReservationId)
        // Unlike the flags in Promo, home is set by the caller and is part of equality.
        result.putBoolean("home", this.home)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Booking) return false

      if (tableReservationId != other.tableReservationId) return false
      if (home != other.home) return false
      return true
    }

    /**
     * Example: Booking(7, false) gives 7, then 31*7+1237=1454, since false hashes to 1237.
     */
    public override fun hashCode(): Int {
      var result = tableReservationId.hashCode()
      result = 31 * result + home.hashCode()
      return result
    }

    public override fun toString(): String = 
        "Booking(tableReservationId=$tableReservationId, home=$home)"
  }

  class PreOrder(
    public val preOrderId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.preOrder

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is passed as a Long under "pre_order_id".
        result.putLong("pre_order_id", this.preOrderId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PreOrder) return false

      if (preOrderId != other.preOrderId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = preOrderId.hashCode()
      return result
    }

    public override fun toString(): String = "PreOrder(preOrderId=$preOrderId)"
  }

  class RateOrder(
    public val rateId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.rateOrder

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is passed as a Long under "rate_id".
        result.putLong("rate_id", this.rateId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RateOrder) return false

      if (rateId != other.rateId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = rateId.hashCode()
      return result
    }

    public override fun toString(): String = "RateOrder(rateId=$rateId)"
  }

  class Coupon(
    public val couponId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.coupon

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is passed as a Long under "coupon_id".
        result.putLong("coupon_id", this.couponId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Coupon) return false

      if (couponId != other.couponId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = couponId.hashCode()
      return result
    }

    public override fun toString(): String = "Coupon(couponId=$couponId)"
  }

  class Offer(
    public val offerId: Long,
    public val shopId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.offer

    /**
     * Same layout as Promo, but the first key is "offer_id"; both flags are again always true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("offer_id", this.offerId)
        result.putLong("shop_id", this.shopId)
        result.putBoolean("is_cart_enabled", true)
        result.putBoolean("is_pre_order_allowed", true)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Offer) return false

      if (offerId != other.offerId) return false
      if (shopId != other.shopId) return false
      return true
    }

    /**
     * Uses the same mixing as Promo, so Offer(1, 2) also hashes to 71105. The type check in equals
     * still keeps an Offer and a Promo apart.
     */
    public override fun hashCode(): Int {
      var result = offerId.hashCode()
      result = 31 * result + shopId.hashCode()
      result = 31 * result + true.hashCode()
      result = 31 * result + true.hashCode()
      return result
    }

    public override fun toString(): String = 
        "Offer(offerId=$offerId, shopId=$shopId, isCartEnabled=true, isPreOrderAllowed=true)"
  }

  class SocialProjectDetail(
    public val charityId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.socialProjectDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is passed as a Long under "charity_id".
        result.putLong("charity_id", this.charityId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SocialProjectDetail) return false

      if (charityId != other.charityId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = charityId.hashCode()
      return result
    }

    public override fun toString(): String = "SocialProjectDetail(charityId=$charityId)"
  }

  /**
   * The default is true, so Card() passes nav_back_supported=true and needs no argument.
   */
  class Card(
    public val navBackSupported: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.card

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("nav_back_supported", this.navBackSupported)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Card) return false

      if (navBackSupported != other.navBackSupported) return false
      return true
    }

    /**
     * The result is just the Boolean hash: 1231 for true and 1237 for false.
     */
    public override fun hashCode(): Int {
      var result = navBackSupported.hashCode()
      return result
    }

    public override fun toString(): String = "Card(navBackSupported=$navBackSupported)"
  }
}
