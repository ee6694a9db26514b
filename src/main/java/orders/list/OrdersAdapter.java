/*
 * Shows orders in a paging list. Each row is inflated from the item_order layout into an
 * OrderItemViewHolder, and rows are compared with OrderDiffCallback. On bind, the holder wires two
 * click handlers to the two public callbacks, so the screen that owns the adapter can set
 * onOrderClick and onRatingChanged and learn which row was tapped.
 */
package orders.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.order.Order;
import app.ui.binding.ProductDetailsBinding;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;
import app.diff.OrderDiffCallback;


public final class OrdersAdapter extends BasePagingAdapter {

    /**
     * Both callbacks are read when a click happens, not when the row is bound, so setting or
     * replacing them later still takes effect. A null callback makes that click do nothing.
     */
    public Function1<? super Order, Unit> onOrderClick;
    public Function1<? super Integer, Unit> onRatingChanged;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_order));
    }

    public OrdersAdapter() {
        super(OrderDiffCallback.INSTANCE, null, null, 6);
    }

    public final class OrderItemViewHolder extends LifecycleViewHolder {

        public OrderItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(Object o) {
            Order order = (Order) o;
            ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope,
                    (view, continuation) -> {
                        // Passes the bound order to the click callback, if one is set.
                        if (onOrderClick != null) onOrderClick.invoke(order);
                        return Unit.INSTANCE;
                    });
            LinearLayoutCompat detailsLayout = ((ProductDetailsBinding) this.binding).detailsLayout;
            // A tap on the details layout, not on the whole row, reports only the order's id
            // through onRatingChanged.
            ViewExtKt.clicks(detailsLayout, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope,
                    (view, continuation) -> {
                        if (onRatingChanged != null) onRatingChanged.invoke(order.id);
                        return Unit.INSTANCE;
                    });
        }
    }
}
