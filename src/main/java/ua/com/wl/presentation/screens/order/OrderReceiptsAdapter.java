/*
 * Shows receipt lines in a list, with each row inflated from the receipt item layout into a holder
 * whose items are OrderReceiptWrapper values, the same wrappers OrderStateObserver builds from
 * receipt product items.
 */
package ua.com.wl.presentation.screens.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.Intrinsics;

import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.binding.TextListBinding;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

public final class OrderReceiptsAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The viewType is ignored, so every row uses the same receipt layout.
        return new OrderReceiptViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_order_receipt));
    }

    /**
     * The type parameters tie the holder to TextListBinding views and OrderReceiptWrapper items.
     */
    public final class OrderReceiptViewHolder extends LifecycleViewHolder<TextListBinding, OrderReceiptWrapper> {

        public OrderReceiptViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
