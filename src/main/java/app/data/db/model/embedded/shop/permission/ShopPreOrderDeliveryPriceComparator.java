/*
 * Sorts ShopPreOrderDeliveryPrice entries by their totalPriceFrom threshold read as a number, not
 * as text. For example "50" comes before "100", which a plain string comparison would reverse.
 * Kotlin's compareValues places null, from a missing threshold, before any value.
 */
package app.data.db.model.embedded.shop.permission;

import app.coroutines.CommonExtKt;
import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderDeliveryPrice;

import java.util.Comparator;

// Orders delivery prices by their parsed "total price from" threshold; missing values compare as null.
public final class ShopPreOrderDeliveryPriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Each argument is cast to ShopPreOrderDeliveryPrice, so the comparator only works on
        // lists of that type; any other element type fails the cast.
        String firstTotalPriceFrom = ((ShopPreOrderDeliveryPrice) t).getTotalPriceFrom();
        Float firstPriceFrom = firstTotalPriceFrom != null ? CommonExtKt.parseFloatSafe(firstTotalPriceFrom) : null;
        String secondTotalPriceFrom = ((ShopPreOrderDeliveryPrice) t2).getTotalPriceFrom();
        return kotlin.comparisons.ComparisonsKt.compareValues(firstPriceFrom, secondTotalPriceFrom != null ? CommonExtKt.parseFloatSafe(secondTotalPriceFrom) : null);
    }
}
