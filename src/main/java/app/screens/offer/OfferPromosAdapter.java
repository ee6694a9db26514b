package app.screens.offer;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import app.offer.promotion.OfferPromotion;
import app.diff.CategoryDiffCallback;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.wl.presentation.screens.offer.OfferPromosAdapter$OfferPromoItemViewHolder$onSafeBind$1;

/**
 * Adapter for the offer's promotions; each row reports taps through onItemClick.
 */
public final class OfferPromosAdapter extends BasePagingAdapter {
    public Function1<? super OfferPromotion, Unit> onItemClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfferPromosAdapter.OfferPromoItemViewHolder(AppExtKt.inflateChild(parent, R.layout.item_offer_promo));
    }

    public OfferPromosAdapter() {
        // 6 selects the defaults for the last two constructor arguments
        super(CategoryDiffCallback.INSTANCE, null, null, 6);
    }

    public final class OfferPromoItemViewHolder extends LifecycleViewHolder {

        @Override
        public void onSafeBind(Object item) {
            OfferPromotion promotion = (OfferPromotion) item;
            // Taps are throttled to one per second and tied to the holder's scope, so they stop
            // once it is unbound.
            AppExtKt.clicks(root, AppExtKt.seconds(1), 0L, false, scope,
                    new OfferPromosAdapter$OfferPromoItemViewHolder$onSafeBind$1(this, promotion, null), 6);
        }

        public OfferPromoItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
