/*
 * Orders ShopPreOrderSchedule items by week day using Kotlin's compareValues, which places null
 * days before all others.
 */
package app.shop.schedule;

import java.util.Comparator;

import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule;

public final class DeliveryRankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Each compared element must be a ShopPreOrderSchedule.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ShopPreOrderSchedule) t).getWeekDay(), ((ShopPreOrderSchedule) t2).getWeekDay());
    }
}
