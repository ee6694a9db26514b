/*
 * Shows news offers as a paged list of images. Each holder is inflated from the news feed item
 * layout; binding loads the offer's thumbnail into the icon view and registers a click that passes
 * the offer to onItemClick, and unbinding clears that image request before the base unbind runs.
 */
package app.screens.newsfeed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.promotion2.OfferBase;
import app.ui.binding.CardIconBinding;
import app.diff.ImageLoaderKt;
import app.diff.SlotItemDiff;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView.ScaleType;

public final class NewsFeedAdapter extends BasePagingAdapter {
    /**
     * Set by the owner; while it is null, clicks on items do nothing.
     */
    public Function1<? super OfferBase, Unit> onItemClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_news_feed));
    }

    public NewsFeedAdapter() {
        // 6 selects the defaults for the last two constructor arguments
        super(SlotItemDiff.INSTANCE, null, null, 6);
    }

    public final class NewsItemViewHolder extends LifecycleViewHolder {
        /**
         * Keeps the request from the last bind so unbind can clear it; it is null until the first
         * bind.
         */
        public com.bumptech.glide.request.Request thumbRequest;

        @Override
        public void onSafeBind(Object item) {
            OfferBase slot = (OfferBase) item;
            AppCompatImageView view = ((CardIconBinding) binding).iconView;
            // The same placeholder drawable is passed for all three drawable arguments, and the
            // image is center cropped.
            thumbRequest = ImageLoaderKt.loadImage(view, slot.getThumbImage(), R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ScaleType.CENTER_CROP);
            // Clicks are collected in the holder's scope with a one second interval converted to
            // milliseconds. onItemClick is read on each click, so setting it after binding still
            // takes effect.
            ViewExtKt.clicks(root, AppExtKt.intSecondsToMillis(1), 0L, false, scope,
                    (v, continuation) -> { if (onItemClick != null) onItemClick.invoke(slot); return Unit.INSTANCE; });
        }

        public NewsItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void unbind() {
            com.bumptech.glide.request.Request request = thumbRequest;
            if (request != null) {
                // Clearing the request keeps a load that is still running from landing in a
                // recycled view.
                request.clear();
            }
            super.unbind();
        }
    }
}
