/*
 * Lists pre-order receipt lines using BaseListAdapter's item storage and inflates
 * item_pre_order_receipt for every view type. In each holder, onSafeBind attaches a click handler
 * to the root view that passes this adapter and the bound item to onSafeBindReceiptItem.
 */
package app.ui.preorder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.preorder.receipt.PreOrderReceiptDto;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class PreOrderReceiptAdapter extends BaseListAdapter<PreOrderReceiptDto, PreOrderReceiptAdapter.ReceiptItemViewHolder> {
    public Function1<? super Integer, Unit> onItemClick;

    public final class ReceiptItemViewHolder extends LifecycleViewHolder<ViewDataBinding, PreOrderReceiptDto> {
        public ReceiptItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void onSafeBind(PreOrderReceiptDto item) {
            // Mask 6 lets the click helper use its defaults for the second and third arguments.
            ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope, (view, continuation) -> {
                ua.com.wl.presentation.screens.pre_order.OnSafeBindReceiptItemKt.onSafeBindReceiptItem(PreOrderReceiptAdapter.this, item);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new ReceiptItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_pre_order_receipt));
    }
}
