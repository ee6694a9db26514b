/*
 * Builds navigation requests for the home screen. Each companion factory wraps its arguments in a
 * private data class that implements NavDirections, pairing a fixed R.id destination or action
 * with a Bundle built on demand. Callers only ever see the NavDirections interface, so the
 * concrete classes can change without touching them. Instances hold only immutable constructor
 * values, and every read of arguments builds a new Bundle from them, so the same object can be
 * used to navigate more than once.
 */
package ua.com.wl.presentation.screens.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R
import java.io.Serializable
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

/**
 * The private constructor means this class is never instantiated; everything is reached through
 * the companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Both flags default to true, so promotion(5, 2) writes is_cart_enabled and is_pre_order_allowed
   * as true alongside the two ids. Being a data class, two requests with equal arguments compare
   * equal.
   */
  private data class Promotion(
    val promotionId: Long,
    val shopId: Long,
    val isCartEnabled: Boolean = true,
    val isPreOrderAllowed: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.promotion

    /**
     * A new Bundle is created on every read. The string keys are the only link to whatever reads
     * the Bundle, so renaming a key here changes what gets written without any compile error.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("promotion_id", this.promotionId)
        result.putLong("shop_id", this.shopId)
        result.putBoolean("is_cart_enabled", this.isCartEnabled)
        result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
        return result
      }
  }

  private data class Story(
    val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.story

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  private data class Article(
    val newsItemId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.article

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("news_item_id", this.newsItemId)
        return result
      }
  }

  private data class PreOrder(
    val preOrderId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.preOrder

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("pre_order_id", this.preOrderId)
        return result
      }
  }

  private data class Coupon(
    val couponId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.coupon

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("coupon_id", this.couponId)
        return result
      }
  }

  private data class NewsFeed(
    val source: String = "shop"
  ) : NavDirections {
    override val actionId: Int = R.id.newsFeed

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * Holds the filter as given. How it is stored in the Bundle depends on which serialization
   * interface the PromotionsFilter type implements.
   */
  private data class Promotions(
    val filter: PromotionsFilter
  ) : NavDirections {
    override val actionId: Int = R.id.promotions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the PromotionsFilter class, not on this instance, so every call takes the
        // same branch, and Parcelable wins if the type implements both. If neither applies, the
        // throw happens only when arguments is read at navigation time, not when promotions() is
        // called.
        if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          throw UnsupportedOperationException(PromotionsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class OverallPromotions(
    val promoOverallType: PromotionsFilter,
    val isDiscount: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.overallPromotions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same type test as Promotions. is_discount is added only after the filter
        // succeeds, so a throw leaves no partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          result.putParcelable("promo_overall_type", this.promoOverallType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionsFilter::class.java)) {
          result.putSerializable("promo_overall_type", this.promoOverallType as Serializable)
        } else {
          throw UnsupportedOperationException(PromotionsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("is_discount", this.isDiscount)
        return result
      }
  }

  /**
   * This mirrors Promotion but writes offer_id instead of promotion_id, with the same shop_id key
   * and true defaults.
   */
  private data class Offer(
    val offerId: Long,
    val shopId: Long,
    val isCartEnabled: Boolean = true,
    val isPreOrderAllowed: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.offer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("offer_id", this.offerId)
        result.putLong("shop_id", this.shopId)
        result.putBoolean("is_cart_enabled", this.isCartEnabled)
        result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
        return result
      }
  }

  /**
   * When no rank is given, -1 is written under current_rank rather than leaving the key out.
   */
  private data class Ranks(
    val currentRank: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.ranks

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("current_rank", this.currentRank)
        return result
      }
  }

  /**
   * Each factory passes every parameter to its class explicitly. The defaults declared here are
   * therefore the ones that take effect, and the class-level defaults are never used through these
   * functions.
   */
  companion object {
    public fun promotion(promotionId: Long, shopId: Long, isCartEnabled: Boolean = true,
        isPreOrderAllowed: Boolean = true): NavDirections = Promotion(promotionId, shopId,
        isCartEnabled, isPreOrderAllowed)

    public fun story(type: String): NavDirections = Story(type)

    public fun article(newsItemId: Long): NavDirections = Article(newsItemId)

    public fun preOrder(preOrderId: Long): NavDirections = PreOrder(preOrderId)

    public fun coupon(couponId: Long): NavDirections = Coupon(couponId)

    public fun newsFeed(source: String = "shop"): NavDirections = NewsFeed(source)

    public fun promotions(filter: PromotionsFilter): NavDirections = Promotions(filter)

    public fun overallPromotions(promoOverallType: PromotionsFilter, isDiscount: Boolean):
        NavDirections = OverallPromotions(promoOverallType, isDiscount)

    public fun offer(
      offerId: Long,
      shopId: Long,
      isCartEnabled: Boolean = true,
      isPreOrderAllowed: Boolean = true
    ): NavDirections = Offer(offerId, shopId, isCartEnabled, isPreOrderAllowed)

    public fun ranks(currentRank: Long = -1L): NavDirections = Ranks(currentRank)
  }
}
