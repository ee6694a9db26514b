package app.promotion.screen;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import m.m_2;
import m.s.a.l_2;
import m.s.b.p_2;

import app.ui.ext.AppExtKt;
import app.offer.model.Offer;
import app.ui.binding.CardImageBinding;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;
import app.diff.ImageLoaderKt;
import app.diff.OfferDiffCallback;

import ua.com.wl.presentation.screens.promotion.PromoOffersAdapter$OfferItemViewHolder$onSafeBind$1;
import ua.com.wl.utils.ScaleType;

public final class PromoOffersAdapter extends BasePagingAdapter {

    public l_2<? super Offer, m_2> onOfferClick;

    public PromoOffersAdapter() {
        // Mask 6 leaves the two null arguments to the superclass defaults.
        super(OfferDiffCallback.INSTANCE, null, null, 6);
    }

    @Override
    public RecyclerView.z s(ViewGroup parent, int viewType) {
        p_2.e(parent, "parent");
        return new OfferItemViewHolder(AppExtKt.inflateChild(parent, R.layout.item_promo_offer));
    }

    public final class OfferItemViewHolder extends LifecycleViewHolder {

        /**
         * Held so unbind can clear the image load started for the current item.
         */
        public d.c.a.q.c thumbnailRequest;

        public OfferItemViewHolder(View itemView) {
            super(itemView);
            p_2.e(itemView, "itemView");
        }

        @Override
        public void onSafeBind(Object item) {
            p_2.e((Offer)item, "item");
            AppCompatImageView thumbImageView = ((CardImageBinding)binding).thumbImageView;
            p_2.d(thumbImageView, "binding.thumbImageView");
            // Kept so a recycled holder can cancel this load and not show a stale thumbnail.
            thumbnailRequest = ImageLoaderKt.loadImage(thumbImageView,
                    ((Offer)item).thumbImageUrl, 0, 0, 0, ScaleType.CENTER_CROP, 28);
            // Clicks are collected in the holder scope with a one-second interval between accepted
            // taps.
            AppExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope,
                    new PromoOffersAdapter$OfferItemViewHolder$onSafeBind$1(this, (Offer)item, null), 6);
        }

        @Override
        public void unbind() {
            // Clears the pending thumbnail load before the base unbind, while the request
            // reference is still set.
            d.c.a.q.c request = thumbnailRequest;
            if (request != null) {
                request.clear();
            }

            super.unbind();
        }
    }
}
