/*
 * Shows an offer's promotions as a paged list inflated from the offer promo item layout and
 * compared with the category diff callback. Each holder registers a click on its root, and that
 * click hands the holder and its promotion to offerPromoSafeBind.
 */
package app.screens.offer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.offer.promotion.OfferPromotion;
import app.diff.CategoryDiffCallback;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.wl.presentation.screens.offer.OfferPromoSafeBindKt;


public final class OfferPromosAdapter extends BasePagingAdapter {
    public Function1<? super OfferPromotion, Unit> onItemClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferPromosAdapter.OfferPromoItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_offer_promo));
    }

    public OfferPromosAdapter() {
        // 6 selects the defaults for the last two constructor arguments
        super(CategoryDiffCallback.INSTANCE, null, null, 6);
    }

    public final class OfferPromoItemViewHolder extends LifecycleViewHolder {

        /**
         * Exposes the owning adapter, so code that is given only the holder, such as
         * offerPromoSafeBind, can reach it.
         */
        public final OfferPromosAdapter adapter = OfferPromosAdapter.this;

        @Override
        public void onSafeBind(Object item) {
            OfferPromotion promotion = (OfferPromotion) item;
            // Binding only registers the click. offerPromoSafeBind runs on each click in the
            // holder's scope, with a one second interval converted to milliseconds.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope,
                    (view, continuation) -> {
                        OfferPromoSafeBindKt.offerPromoSafeBind(this, promotion);
                        return Unit.INSTANCE;
                    });
        }

        public OfferPromoItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
