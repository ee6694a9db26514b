/*
 * Shows cart offers in a RecyclerView list whose updates are diffed with OfferDiffCallback. Each
 * row wires three click streams back to the callbacks held on the adapter. The holder binds an
 * offer by attaching clicks to the row root and to two text views. Each click hands the offer to
 * an invoker that refers back to this adapter.
 */
package cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.diff.OfferDiffCallback;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseDiffListAdapter;
import app.ui.binding.MaterialTextsBinding;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.cart.OnDecreaseClickInvoker;
import ua.com.wl.presentation.screens.cart.OnIncreaseClickInvoker;
import ua.com.wl.presentation.screens.cart.OnItemClickInvoker;


public final class CartAdapter extends BaseDiffListAdapter<Offer, CartAdapter.CartItemViewHolder> {

    /**
     * These callbacks for row, increase and decrease taps are public and set from outside. The
     * invokers in the holder reach them through CartAdapter.this.
     */
    public Function1<? super Offer, Unit> onItemClick;
    public Function1<? super Offer, Unit> onIncreaseClick;
    public Function1<? super Offer, Unit> onDecreaseClick;

    public CartAdapter() {
        super(OfferDiffCallback.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type inflates the same item_cart layout, so the adapter has a single kind of
        // row.
        return new CartItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_cart));
    }

    public final class CartItemViewHolder extends LifecycleViewHolder<MaterialTextsBinding, Offer> {

        public CartItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onSafeBind(Offer offer) {
            Intrinsics.checkNotNullParameter(offer, "item");
            // Row taps pass intSecondsToMillis(1) as the first timing argument, while the two
            // quantity controls below pass 0L. All three click streams are collected in the
            // holder's scope.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope, (view, continuation) -> new OnItemClickInvoker(CartAdapter.this, offer).invoke(continuation));
            // The increase action is bound to the binding's secondText, and the decrease action to
            // firstText; swapping these fields would swap the actions.
            MaterialTextView incTextView = binding.secondText;
            Intrinsics.checkNotNullExpressionValue(incTextView, "binding.incTextView");
            ViewExtKt.clicks(incTextView, 0L, 0L, false, scope, (view, continuation) -> new OnIncreaseClickInvoker(CartAdapter.this, offer).invoke(continuation));
            MaterialTextView decTextView = binding.firstText;
            Intrinsics.checkNotNullExpressionValue(decTextView, "binding.decTextView");
            ViewExtKt.clicks(decTextView, 0L, 0L, false, scope, (view, continuation) -> new OnDecreaseClickInvoker(CartAdapter.this, offer).invoke(continuation));
        }
    }
}
