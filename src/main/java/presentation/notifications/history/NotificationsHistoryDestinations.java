/*
 * Defines navigation directions, one per target screen. Each pairs a fixed action id with a Bundle
 * built from its final fields on every getArguments call. Equality, hashing and toString follow
 * value semantics over those same fields, so two directions with equal arguments compare equal.
 * The Companion holds no members.
 */
package presentation.notifications.history;

import android.os.Bundle;

import com.ua.wl.lviv_croissants.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationsHistoryDestinations {
    public static final Companion Companion = new Companion(null);

    /**
     * Opens an article, passing its id under "news_item_id".
     */
    public static final class ArticleDestination implements NavDirections {
        public final int newsItemId;

        public ArticleDestination(int newsItemId) {
            super();
            this.newsItemId = newsItemId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The id is stored as an int, so the receiving screen reads it with getInt.
            bundle.putInt("news_item_id", this.newsItemId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.article;
        }

        /**
         * Directions are equal when they point to the same article id, since the action id is
         * fixed for the class.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ArticleDestination) {
                    ArticleDestination otherDestination = (ArticleDestination) other;
                    return this.newsItemId == otherDestination.newsItemId;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the id itself, so equal ids always hash alike.
            return this.newsItemId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Article(newsItemId=");
            sb.append(this.newsItemId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens a table reservation, passing its id under "table_reservation_id".
     */
    public static final class BookingDestination implements NavDirections {
        public final int tableReservationId;

        public BookingDestination(int tableReservationId) {
            super();
            this.tableReservationId = tableReservationId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Stored as an int, so the receiver reads it with getInt.
            bundle.putInt("table_reservation_id", this.tableReservationId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.booking;
        }

        /**
         * Equal exactly when the reservation ids match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BookingDestination) {
                    BookingDestination otherDestination = (BookingDestination) other;
                    return this.tableReservationId == otherDestination.tableReservationId;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash, which stays consistent with equals.
            return this.tableReservationId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Booking(tableReservationId=");
            sb.append(this.tableReservationId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens the card screen with three settings: whether back navigation is allowed, an
     * orientation value, and whether navigation is hidden.
     */
    public static final class CardDestination implements NavDirections {
        public final boolean navBackSupported;
        public final int orientation;
        public final boolean hideNavigation;

        public CardDestination(boolean navBackSupported, int orientation, boolean hideNavigation) {
            super();
            this.navBackSupported = navBackSupported;
            this.orientation = orientation;
            this.hideNavigation = hideNavigation;
        }

        /**
         * The no-argument form uses back navigation off, orientation 1 and navigation hidden.
         */
        public CardDestination() {
            this(false, 1, true);
        }

        @Override
        public Bundle getArguments() {
            // The two booleans and the int are written under their own keys, and each getArguments
            // call builds a new Bundle.
            Bundle bundle = new Bundle();
            bundle.putBoolean("nav_back_supported", this.navBackSupported);
            bundle.putInt("orientation", this.orientation);
            bundle.putBoolean("hide_navigation", this.hideNavigation);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.card;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CardDestination) {
                    CardDestination otherDestination = (CardDestination) other;
                    // All three fields must match for two card directions to be equal.
                    if (this.navBackSupported == otherDestination.navBackSupported && this.orientation == otherDestination.orientation && this.hideNavigation == otherDestination.hideNavigation) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int navBack = this.navBackSupported ? 1 : 0;
            // Builds the hash as (navBack * 31 + orientation) * 31 plus hideNav, with each boolean
            // counted as 0 or 1. For the defaults (false, 1, true) that gives (0 * 31 + 1) * 31 =
            // 31, then 31 + 1 = 32.
            int result = ((navBack != 0 ? 1 : navBack) * 31 + this.orientation) * 31;
            int hideNav = this.hideNavigation ? 1 : 0;
            return result + (hideNav == 0 ? hideNav : 1);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Card(navBackSupported=");
            sb.append(this.navBackSupported);
            sb.append(", orientation=");
            sb.append(this.orientation);
            sb.append(", hideNavigation=");
            sb.append(this.hideNavigation);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens a coupon, passing its id under "coupon_id".
     */
    public static final class CouponDestination implements NavDirections {
        public final int couponId;

        public CouponDestination(int couponId) {
            super();
            this.couponId = couponId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Stored as an int, so the receiver reads it with getInt.
            bundle.putInt("coupon_id", this.couponId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.coupon;
        }

        /**
         * Equal exactly when the coupon ids match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CouponDestination) {
                    CouponDestination otherDestination = (CouponDestination) other;
                    return this.couponId == otherDestination.couponId;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash.
            return this.couponId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Coupon(couponId=");
            sb.append(this.couponId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens an offer within a shop, carrying the cart and pre-order flags the offer screen needs.
     */
    public static final class OfferDestination implements NavDirections {
        public final int offerId;
        public final int shopId;
        public final boolean isCartEnabled;
        public final boolean isPreOrderAllowed;

        public OfferDestination(int offerId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
            super();
            this.offerId = offerId;
            this.shopId = shopId;
            this.isCartEnabled = isCartEnabled;
            this.isPreOrderAllowed = isPreOrderAllowed;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both ids are widened from int and stored as longs, so the receiver must read
            // "offer_id" and "shop_id" with getLong. PromoDestination, by contrast, stores its
            // "shop_id" as an int.
            bundle.putLong("offer_id", this.offerId);
            bundle.putLong("shop_id", this.shopId);
            bundle.putBoolean("is_cart_enabled", this.isCartEnabled);
            bundle.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.offer;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OfferDestination) {
                    OfferDestination otherDestination = (OfferDestination) other;
                    // All four fields must match for equality, so the same offer in another shop,
                    // or with other flags, is a different direction.
                    if (this.offerId == otherDestination.offerId && this.shopId == otherDestination.shopId && this.isCartEnabled == otherDestination.isCartEnabled && this.isPreOrderAllowed == otherDestination.isPreOrderAllowed) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the four fields in order with multiplier 31, counting each boolean as 0 or 1.
            // For offerId 2, shopId 3, cart on and pre-order off: (2 * 31 + 3) * 31 = 2015, then
            // (2015 + 1) * 31 = 62496, then 62496 + 0 = 62496. Large ids wrap around in int
            // arithmetic, which still gives equal hashes for equal fields.
            int result = (this.offerId * 31 + this.shopId) * 31;
            int cartEnabled = this.isCartEnabled ? 1 : 0;
            result = (result + (cartEnabled != 0 ? 1 : cartEnabled)) * 31;
            int preOrderAllowed = this.isPreOrderAllowed ? 1 : 0;
            return result + (preOrderAllowed == 0 ? preOrderAllowed : 1);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Offer(offerId=");
            sb.append(this.offerId);
            sb.append(", shopId=");
            sb.append(this.shopId);
            sb.append(", isCartEnabled=");
            sb.append(this.isCartEnabled);
            sb.append(", isPreOrderAllowed=");
            sb.append(this.isPreOrderAllowed);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens a pre-order, passing its id under "pre_order_id".
     */
    public static final class PreOrderDestination implements NavDirections {
        public final int preOrderId;

        public PreOrderDestination(int preOrderId) {
            super();
            this.preOrderId = preOrderId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Stored as an int, so the receiver reads it with getInt.
            bundle.putInt("pre_order_id", this.preOrderId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.preOrder;
        }

        /**
         * Equal exactly when the pre-order ids match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PreOrderDestination) {
                    PreOrderDestination otherDestination = (PreOrderDestination) other;
                    return this.preOrderId == otherDestination.preOrderId;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash.
            return this.preOrderId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PreOrder(preOrderId=");
            sb.append(this.preOrderId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens a promotion within a shop, carrying the same cart and pre-order flags as an offer.
     */
    public static final class PromoDestination implements NavDirections {
        public final int promotionId;
        public final int shopId;
        public final boolean isCartEnabled;
        public final boolean isPreOrderAllowed;

        public PromoDestination(int promotionId, int shopId, boolean isCartEnabled, boolean isPreOrderAllowed) {
            super();
            this.promotionId = promotionId;
            this.shopId = shopId;
            this.isCartEnabled = isCartEnabled;
            this.isPreOrderAllowed = isPreOrderAllowed;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unlike OfferDestination, both ids are stored here as ints, so the receiver reads
            // them with getInt.
            bundle.putInt("promotion_id", this.promotionId);
            bundle.putInt("shop_id", this.shopId);
            bundle.putBoolean("is_cart_enabled", this.isCartEnabled);
            bundle.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.promo;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PromoDestination) {
                    PromoDestination otherDestination = (PromoDestination) other;
                    // All four fields must match for equality.
                    if (this.promotionId == otherDestination.promotionId && this.shopId == otherDestination.shopId && this.isCartEnabled == otherDestination.isCartEnabled && this.isPreOrderAllowed == otherDestination.isPreOrderAllowed) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as the offer hash, with promotionId in the offer id's
            // place.
            int result = (this.promotionId * 31 + this.shopId) * 31;
            int cartEnabled = this.isCartEnabled ? 1 : 0;
            result = (result + (cartEnabled != 0 ? 1 : cartEnabled)) * 31;
            int preOrderAllowed = this.isPreOrderAllowed ? 1 : 0;
            return result + (preOrderAllowed == 0 ? preOrderAllowed : 1);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Promo(promotionId=");
            sb.append(this.promotionId);
            sb.append(", shopId=");
            sb.append(this.shopId);
            sb.append(", isCartEnabled=");
            sb.append(this.isCartEnabled);
            sb.append(", isPreOrderAllowed=");
            sb.append(this.isPreOrderAllowed);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens the rate-order screen, passing its id under "rate_id".
     */
    public static final class RateOrderDestination implements NavDirections {
        public final int rateId;

        public RateOrderDestination(int rateId) {
            super();
            this.rateId = rateId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Stored as an int, so the receiver reads it with getInt.
            bundle.putInt("rate_id", this.rateId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.rateOrder;
        }

        /**
         * Equal exactly when the rate ids match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RateOrderDestination) {
                    RateOrderDestination otherDestination = (RateOrderDestination) other;
                    return this.rateId == otherDestination.rateId;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return this.rateId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RateOrder(rateId=");
            sb.append(this.rateId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens a shop, passing its id under "shop_id".
     */
    public static final class ShopDestination implements NavDirections {
        public final int shopId;

        public ShopDestination(int shopId) {
            super();
            this.shopId = shopId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The int id is widened and stored as a long, so the receiver must read it with
            // getLong.
            bundle.putLong("shop_id", this.shopId);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.shop;
        }

        /**
         * Equal exactly when the shop ids match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShopDestination) {
                    ShopDestination otherDestination = (ShopDestination) other;
                    return this.shopId == otherDestination.shopId;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash.
            return this.shopId;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Shop(shopId=");
            sb.append(this.shopId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Has no members. The single static instance is created through the marker constructor with
     * null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
