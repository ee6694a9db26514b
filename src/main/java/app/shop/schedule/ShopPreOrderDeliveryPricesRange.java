/*
 * Immutable value holding a delivery price and the order total range it applies to, each kept as
 * nullable text. equals, hashCode and toString all use the three fields, so instances with equal
 * strings behave as the same key in maps and sets.
 */
package app.shop.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryPricesRange {
    public final String deliveryPrice;
    public final String totalPriceFrom;
    public final String totalPriceUntil;

    /**
     * Leaves all three prices null.
     */
    public ShopPreOrderDeliveryPricesRange() {
        this.deliveryPrice = null;
        this.totalPriceFrom = null;
        this.totalPriceUntil = null;
    }

    public ShopPreOrderDeliveryPricesRange(String deliveryPrice, String totalPriceFrom, String totalPriceUntil) {
        this.deliveryPrice = deliveryPrice;
        this.totalPriceFrom = totalPriceFrom;
        this.totalPriceUntil = totalPriceUntil;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object matches only if it
        // is an instance of this class with all three fields equal, where null equals null.
        if (this != obj) {
            if (obj instanceof ShopPreOrderDeliveryPricesRange) {
                ShopPreOrderDeliveryPricesRange other = (ShopPreOrderDeliveryPricesRange) obj;
                if (Intrinsics.areEqual(this.deliveryPrice, other.deliveryPrice) && Intrinsics.areEqual(this.totalPriceFrom, other.totalPriceFrom) && Intrinsics.areEqual(this.totalPriceUntil, other.totalPriceUntil)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard combination with multiplier 31, where null hashes to 0. Example: all fields
        // null gives ((0*31)+0)*31+0 = 0.
        String price = this.deliveryPrice;
        int untilHash = 0;
        int result = (price != null ? price.hashCode() : 0) * 31;
        String priceFrom = this.totalPriceFrom;
        int combined = (result + (priceFrom != null ? priceFrom.hashCode() : 0)) * 31;
        String priceUntil = this.totalPriceUntil;
        if (priceUntil != null) {
            untilHash = priceUntil.hashCode();
        }
        return combined + untilHash;
    }

    @Override
    public String toString() {
        // Example output: ShopPreOrderDeliveryPricesRange(deliveryPrice=null, totalPriceFrom=100,
        // totalPriceUntil=500).
        StringBuilder sb = new StringBuilder("ShopPreOrderDeliveryPricesRange(deliveryPrice=");
        sb.append(this.deliveryPrice);
        sb.append(", totalPriceFrom=");
        sb.append(this.totalPriceFrom);
        sb.append(", totalPriceUntil=");
        return sb.append(this.totalPriceUntil).append(")").toString();
    }
}
