/*
 * Shows promotion offers in a paged RecyclerView, one image card per row. Each row is inflated
 * from item_promo_offer into an OfferItemViewHolder. Binding loads the offer thumbnail into the
 * card's image view and hooks a click on the row root to OfferViewHolderOnSafeBindKt.onSafeBind.
 * Unbinding clears that image request before the base holder's cleanup.
 */
package app.promotion.screen;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import ua.com.wl.dlp.data.db.entities.offer.Offer;
import app.ui.binding.CardImageBinding;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;
import app.diff.ImageLoaderKt;
import app.diff.OfferDiffCallback;

import android.widget.ImageView.ScaleType;

public final class PromoOffersAdapter extends BasePagingAdapter {

    public Function1<? super Offer, Unit> onOfferClick;

    public PromoOffersAdapter() {
        super(OfferDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OfferItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_promo_offer));
    }

    public final class OfferItemViewHolder extends LifecycleViewHolder {

        /**
         * Handle of the last thumbnail load. It stays null until the first bind.
         */
        public com.bumptech.glide.request.Request thumbnailRequest;

        public OfferItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        @Override
        public void onSafeBind(Object item) {
            Intrinsics.checkNotNullParameter((Offer)item, "item");
            AppCompatImageView thumbImageView = ((CardImageBinding)binding).imageView;
            Intrinsics.checkNotNullExpressionValue(thumbImageView, "binding.thumbImageView");
            // The returned request is stored so that unbind can clear it when the view is reused
            // for another offer.
            thumbnailRequest = ImageLoaderKt.loadImage(thumbImageView,
                    ((Offer)item).getThumbImageUrl(), R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ScaleType.CENTER_CROP);
            // The click is set on the holder's root with a one-second interval from
            // intSecondsToMillis(1) and runs in the holder's scope. The lambda passes the adapter
            // and this offer to OfferViewHolderOnSafeBindKt.onSafeBind.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope,
                    (v, continuation) -> { OfferViewHolderOnSafeBindKt.onSafeBind(PromoOffersAdapter.this, (Offer) item); return Unit.INSTANCE; });
        }

        @Override
        public void unbind() {
            com.bumptech.glide.request.Request request = thumbnailRequest;
            // The request is null if the holder was never bound. Clearing it stops a late load
            // from drawing the old offer's image into a reused view.
            if (request != null) {
                request.clear();
            }

            super.unbind();
        }
    }
}
