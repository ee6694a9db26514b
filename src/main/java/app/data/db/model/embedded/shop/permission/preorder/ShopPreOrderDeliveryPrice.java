/*
 * One delivery price tier read from JSON through Gson's "price" and "total_price_from" keys, with
 * both values kept as strings. ShopPreOrderDeliveryPriceComparator parses totalPriceFrom to order
 * tiers, and ShopPermissions equality compares tier lists through this class's equals.
 */
package app.data.db.model.embedded.shop.permission.preorder;

import kotlin.jvm.internal.Intrinsics;

public final class ShopPreOrderDeliveryPrice {
    @com.google.gson.annotations.SerializedName("price")
    private final String price;
    @com.google.gson.annotations.SerializedName("total_price_from")
    private final String totalPriceFrom;

    /**
     * Gives an instance with both fields null.
     */
    public ShopPreOrderDeliveryPrice() {
        this(null, null);
    }

    public ShopPreOrderDeliveryPrice(String price, String totalPriceFrom) {
        this.price = price;
        this.totalPriceFrom = totalPriceFrom;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTotalPriceFrom() {
        return this.totalPriceFrom;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShopPreOrderDeliveryPrice)) {
            return false;
        }
        final ShopPreOrderDeliveryPrice shopPreOrderDeliveryPrice = (ShopPreOrderDeliveryPrice) other;
        // Both fields must match, with null equal only to null.
        return Intrinsics.areEqual(price, shopPreOrderDeliveryPrice.price) && Intrinsics.areEqual(totalPriceFrom, shopPreOrderDeliveryPrice.totalPriceFrom);
    }

    /**
     * The result is 31 * hash(price) + hash(totalPriceFrom), with null as 0; for example, both
     * fields null gives 0.
     */
    public int hashCode() {
        String price = this.price;
        int result = price != null ? price.hashCode() : 0;
        result = 31 * result;
        String totalPriceFrom = this.totalPriceFrom;
        return result + (totalPriceFrom != null ? totalPriceFrom.hashCode() : 0);
    }

    public String toString() {
        return "ShopPreOrderDeliveryPrice(price=" + this.price + ", totalPriceFrom=" + this.totalPriceFrom + ")";
    }
}
