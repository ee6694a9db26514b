/*
 * Lists pre-orders in a paging RecyclerView and reports a tapped item through the onPreOrderClick
 * callback. Every view type inflates the same item_pre_order layout. Each holder wires a click
 * handler when it binds its item.
 */
package ua.com.wl.presentation.screens.purchases.pre_orders2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.diff.PromotionDiffCallback;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.orders.preorder.PreOrder;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;


public final class PreOrdersAdapter extends BasePagingAdapter {

    /**
     * The callback is read at click time, not at bind time, so assigning or replacing it after
     * items are bound still takes effect. A null value simply ignores clicks.
     */
    public Function1<? super PreOrder, Unit> onPreOrderClick;

    public PreOrdersAdapter() {
        super(PromotionDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted, so the adapter supports a single row layout.
        return new PreOrderItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_pre_order));
    }

    public final class PreOrderItemViewHolder extends LifecycleViewHolder {

        public PreOrderItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onSafeBind(Object item) {
            PreOrder preOrder = (PreOrder) item;
            Intrinsics.checkNotNullParameter(preOrder, "item");
            // The handler is attached to the holder's root view and runs in the holder's own
            // scope. A one-second duration, converted to milliseconds, is passed as the first
            // timing argument. Rebinding the holder registers a handler for the new item.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope, (view, continuation) -> {
                // Passes the bound pre-order to the click callback, if one is set.
                if (onPreOrderClick != null) onPreOrderClick.invoke(preOrder);
                return Unit.INSTANCE;
            });
        }
    }
}
