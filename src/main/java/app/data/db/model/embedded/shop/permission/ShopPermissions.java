/*
 * Holds a shop's permission flags and pre-order settings as an immutable value: a cash-back
 * number, five Boolean flags, pre-order payment options, a minimal delivery amount kept as text,
 * delivery price tiers and a weekly pre-order schedule. Instances come from the full constructor,
 * from the no-argument constructor (every field null), or from the mask constructor, which can set
 * only the first six fields. copy builds a new object instead of changing one. equals, hashCode
 * and toString all walk the ten fields in the same order, so two instances are equal when each
 * field pair is equal or both null.
 */
package app.data.db.model.embedded.shop.permission;

import java.util.List;

import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderPaymentOptions;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPermissions {
    /**
     * Every field is nullable, and no constructor puts in a default, so null means the value was
     * not given; readers must check for null before unboxing.
     */
    public final Integer cashBack;
    public final Boolean isBookingAllowed;
    public final Boolean isPreOrderAllowed;
    public final Boolean isDeliveryAllowed;
    public final Boolean isTakeawayAllowed;
    public final Boolean isOnlinePaymentAvailable;
    public final ShopPreOrderPaymentOptions preOrderPaymentOptions;
    /**
     * Kept as a string; nothing in this class parses or checks it as a number.
     */
    public final String preOrderDeliveryMinimalAmount;
    /**
     * The stored order is the order received; ShopPreOrderDeliveryPriceComparator can sort these
     * tiers by their numeric threshold.
     */
    public final List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices;
    /**
     * equals compares this list element by element and in order, so the same days in a different
     * order count as unequal.
     */
    public final List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule;

    public ShopPermissions()
    {
        // 1023 is 0x3FF, which has the ten low bits set, so all six maskable arguments become null
        // and the result has every field null.
        this(null, null, null, null, null, null, null, null, null, null, 1023);
    }

    public ShopPermissions(Integer cashBack, Boolean isBookingAllowed, Boolean isPreOrderAllowed,
                           Boolean isDeliveryAllowed, Boolean isTakeawayAllowed, Boolean isOnlinePaymentAvailable,
                           ShopPreOrderPaymentOptions preOrderPaymentOptions,
                           String preOrderDeliveryMinimalAmount, List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices,
                           List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule) {
        // References are stored as given and the lists are not copied, so a caller that later
        // changes a passed list also changes this object's contents.
        this.cashBack = cashBack;
        this.isBookingAllowed = isBookingAllowed;
        this.isPreOrderAllowed = isPreOrderAllowed;
        this.isDeliveryAllowed = isDeliveryAllowed;
        this.isTakeawayAllowed = isTakeawayAllowed;
        this.isOnlinePaymentAvailable = isOnlinePaymentAvailable;
        this.preOrderPaymentOptions = preOrderPaymentOptions;
        this.preOrderDeliveryMinimalAmount = preOrderDeliveryMinimalAmount;
        this.preOrderDeliveryPossiblePrices = preOrderDeliveryPossiblePrices;
        this.preOrderAvailableWorkSchedule = preOrderAvailableWorkSchedule;
    }

    // A set bit in defaultMask replaces the matching argument with null; the last four are always null.
    public ShopPermissions(Integer cashBack, Boolean isBookingAllowed, Boolean isPreOrderAllowed,
                           Boolean isDeliveryAllowed, Boolean isTakeawayAllowed, Boolean isOnlinePaymentAvailable,
                           ShopPreOrderPaymentOptions preOrderPaymentOptions,
                           String preOrderDeliveryMinimalAmount, List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices,
                           List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule, int defaultMask) {
        // Example: with mask 0x21, cashBack 5 and isOnlinePaymentAvailable true both become null,
        // while the four flags for bits 2 to 0x10 keep their values; the 0x20 test has its ternary
        // branches swapped but gives the same result.
        this((defaultMask & 1) != 0 ? null : cashBack,
                (defaultMask & 2) != 0 ? null : isBookingAllowed,
                (defaultMask & 4) != 0 ? null : isPreOrderAllowed,
                (defaultMask & 8) != 0 ? null : isDeliveryAllowed,
                (defaultMask & 0x10) != 0 ? null : isTakeawayAllowed,
                (defaultMask & 0x20) == 0 ? isOnlinePaymentAvailable : null,
                null,
                null,
                null,
                null);
    }

    /**
     * Nothing is read from this instance, so a caller changing one field must pass the other nine
     * from the current object or they become whatever was passed, null included.
     */
    public final ShopPermissions copy(
            Integer cashBack,
            Boolean isBookingAllowed,
            Boolean isPreOrderAllowed,
            Boolean isDeliveryAllowed,
            Boolean isTakeawayAllowed,
            Boolean isOnlinePaymentAvailable,
            ShopPreOrderPaymentOptions preOrderPaymentOptions,
            String preOrderDeliveryMinimalAmount,
            List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices,
            List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule)
    {
        return new ShopPermissions(
                cashBack,
                isBookingAllowed,
                isPreOrderAllowed,
                isDeliveryAllowed,
                isTakeawayAllowed,
                isOnlinePaymentAvailable,
                preOrderPaymentOptions,
                preOrderDeliveryMinimalAmount,
                preOrderDeliveryPossiblePrices,
                preOrderAvailableWorkSchedule
        );
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, and it also makes an object equal to itself when its
        // fields hold lists that compare by identity.
        if (this == other) return true;
        if (other instanceof ShopPermissions) {
            final ShopPermissions shopPermissions = (ShopPermissions) other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
            // first value, so the lists compare through ShopPreOrderDeliveryPrice and
            // ShopPreOrderSchedule equality.
            return Intrinsics.areEqual(cashBack, shopPermissions.cashBack) &&
                    Intrinsics.areEqual(isBookingAllowed, shopPermissions.isBookingAllowed) &&
                    Intrinsics.areEqual(isPreOrderAllowed, shopPermissions.isPreOrderAllowed) &&
                    Intrinsics.areEqual(isDeliveryAllowed, shopPermissions.isDeliveryAllowed) &&
                    Intrinsics.areEqual(isTakeawayAllowed, shopPermissions.isTakeawayAllowed) &&
                    Intrinsics.areEqual(isOnlinePaymentAvailable, shopPermissions.isOnlinePaymentAvailable) &&
                    Intrinsics.areEqual(preOrderPaymentOptions, shopPermissions.preOrderPaymentOptions) &&
                    Intrinsics.areEqual(preOrderDeliveryMinimalAmount, shopPermissions.preOrderDeliveryMinimalAmount) &&
                    Intrinsics.areEqual(preOrderDeliveryPossiblePrices, shopPermissions.preOrderDeliveryPossiblePrices) &&
                    Intrinsics.areEqual(preOrderAvailableWorkSchedule, shopPermissions.preOrderAvailableWorkSchedule);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same ten fields equals uses, with null counting as
        // 0, so equal objects hash alike; an all-null instance hashes to 0.
        int result = cashBack != null ? cashBack.hashCode() : 0;
        result = 31 * result + (isBookingAllowed != null ? isBookingAllowed.hashCode() : 0);
        result = 31 * result + (isPreOrderAllowed != null ? isPreOrderAllowed.hashCode() : 0);
        result = 31 * result + (isDeliveryAllowed != null ? isDeliveryAllowed.hashCode() : 0);
        result = 31 * result + (isTakeawayAllowed != null ? isTakeawayAllowed.hashCode() : 0);
        result = 31 * result + (isOnlinePaymentAvailable != null ? isOnlinePaymentAvailable.hashCode() : 0);
        result = 31 * result + (preOrderPaymentOptions != null ? preOrderPaymentOptions.hashCode() : 0);
        result = 31 * result + (preOrderDeliveryMinimalAmount != null ? preOrderDeliveryMinimalAmount.hashCode() : 0);
        result = 31 * result + (preOrderDeliveryPossiblePrices != null ? preOrderDeliveryPossiblePrices.hashCode() : 0);
        result = 31 * result + (preOrderAvailableWorkSchedule != null ? preOrderAvailableWorkSchedule.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields are printed in constructor order, and null values appear as the text "null".
        return "ShopPermissions(" +
                "cashBack=" + cashBack +
                ", isBookingAllowed=" + isBookingAllowed +
                ", isPreOrderAllowed=" + isPreOrderAllowed +
                ", isDeliveryAllowed=" + isDeliveryAllowed +
                ", isTakeawayAllowed=" + isTakeawayAllowed +
                ", isOnlinePaymentAvailable=" + isOnlinePaymentAvailable +
                ", preOrderPaymentOptions=" + preOrderPaymentOptions +
                ", preOrderDeliveryMinimalAmount=" +
                preOrderDeliveryMinimalAmount +
                ", preOrderDeliveryPossiblePrices=" +
                preOrderDeliveryPossiblePrices +
                ", preOrderAvailableWorkSchedule=" +
                preOrderAvailableWorkSchedule +
                ')';
    }
}
