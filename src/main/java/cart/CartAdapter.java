package cart;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ua.wl.lviv_croissants.R;

import app.diff.OfferDiffCallback;
import app.offer.model.Offer;
import app.recycler.holder.LifecycleViewHolder;
import app.ui.adapter.BaseDiffListAdapter;
import app.ui.binding.MaterialTextsBinding;
import app.ui.ext.AppExtKt;

import m.Unit;
import m.s.a.Function1;
import m.s.b.Intrinsics;

import ua.com.wl.presentation.screens.cart.CartAdapter$CartItemViewHolder$onSafeBind$1;
import ua.com.wl.presentation.screens.cart.CartAdapter$CartItemViewHolder$onSafeBind$2;
import ua.com.wl.presentation.screens.cart.CartAdapter$CartItemViewHolder$onSafeBind$3;

/**
 * Cart list adapter; OfferDiffCallback decides which rows change when a new list is submitted.
 */
public final class CartAdapter extends BaseDiffListAdapter<Offer> {

    /**
     * Click callbacks set by the owner; each is paired with one of the click handlers bound in
     * onSafeBind.
     */
    public Function1<? super Offer, Unit> onItemClick;
    public Function1<? super Offer, Unit> onIncreaseClick;
    public Function1<? super Offer, Unit> onDecreaseClick;

    public CartAdapter() {
        super(OfferDiffCallback.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        return new CartItemViewHolder(AppExtKt.inflateChild(viewGroup, R.layout.item_cart));
    }

    public final class CartItemViewHolder extends LifecycleViewHolder<MaterialTextsBinding, Offer> {

        public CartItemViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "itemView");
        }

        @Override
        public void onSafeBind(Offer offer) {
            Offer offer2 = offer;
            Intrinsics.e(offer2, "item");
            // A click on the whole row is throttled by a one-second interval, so double taps do
            // not open the item twice.
            AppExtKt.clicks$default(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope, new CartAdapter$CartItemViewHolder$onSafeBind$1(this, offer2, null), 6);
            MaterialTextView materialTextView = ((MaterialTextsBinding) binding).incTextView;
            Intrinsics.d(materialTextView, "binding.incTextView");
            // Increase and decrease use a zero interval, so quick repeated taps are each
            // delivered.
            AppExtKt.clicks$default(materialTextView, 0L, 0L, false, scope, new CartAdapter$CartItemViewHolder$onSafeBind$2(this, offer2, null), 7);
            MaterialTextView materialTextView2 = ((MaterialTextsBinding) binding).decTextView;
            Intrinsics.d(materialTextView2, "binding.decTextView");
            // All handlers run in the holder's scope and are set again on every bind, so a
            // recycled row acts on its current offer.
            AppExtKt.clicks$default(materialTextView2, 0L, 0L, false, scope, new CartAdapter$CartItemViewHolder$onSafeBind$3(this, offer2, null), 7);
        }
    }
}
