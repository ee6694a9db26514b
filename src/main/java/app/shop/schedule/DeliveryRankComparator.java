package app.shop.schedule;

import java.util.Comparator;

import app.data.db.model.embedded.shop.permission.preorder.ShopPreOrderSchedule;
import d.e.c.w.l.d_2;

public final class DeliveryRankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return d_2.V(((ShopPreOrderSchedule) t).getWeekDay(), ((ShopPreOrderSchedule) t2).getWeekDay());
    }
}
