/*
 * Shows order promotions in a paged list and reports a tapped promotion through the onPromoClick
 * callback. Each row inflates the promo item layout. Binding attaches a click listener to the row
 * root, and that listener hands the bound OrderPromotion to the callback.
 */
package ua.com.wl.presentation.screens.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.diff.CartItemDiffCallback;
import app.order.model.promotion.OrderPromotion;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BasePagingAdapter;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;


public final class OrderPromosAdapter extends BasePagingAdapter {

    /**
     * Read when a click happens, not when the row is bound, so assigning or replacing it later
     * still affects rows already on screen. A null value makes taps do nothing.
     */
    public Function1<? super OrderPromotion, Unit> onPromoClick;

    public OrderPromosAdapter() {
        super(CartItemDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type inflates the same promo row layout, so the viewType argument is never
        // used.
        return new OrderPromoItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_order_promo));
    }

    public final class OrderPromoItemViewHolder extends LifecycleViewHolder {

        public OrderPromoItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onSafeBind(Object o) {
            // The base class passes an untyped item, so it is cast here. Binding a non-promotion
            // item would throw ClassCastException.
            OrderPromotion item = (OrderPromotion) o;
            Intrinsics.checkNotNullParameter(item, "item");
            // Clicks on the row root are collected in the holder's own scope, and the interval
            // argument is one second converted to milliseconds.
            ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope, (view, continuation) -> {
                // Passes the bound promotion to the click callback, if one is set.
                if (onPromoClick != null) onPromoClick.invoke(item);
                return Unit.INSTANCE;
            });
        }
    }
}
