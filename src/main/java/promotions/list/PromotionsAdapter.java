/*
 * Shows promotions in a paging list compared with BannerDiffCallback, with one
 * PromotionItemViewHolder per row inflated from item_promotion. Binding loads the promotion's
 * thumbnail into the icon and forwards row taps to onPromotionClick. The image request started at
 * bind is kept so that unbinding can clear it.
 */
package promotions.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.wl.lviv_croissants.R;

import com.bumptech.glide.request.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.core.extensions.android.InflaterExtCoreKt;
import app.promotion3.PromotionResponse;
import app.ui.binding.TransactionCardBinding;
import app.ui.adapter.BasePagingAdapter;
import app.recycler.holder.LifecycleViewHolder;
import app.diff.BannerDiffCallback;
import app.diff.ImageLoaderKt;

import android.widget.ImageView.ScaleType;

public final class PromotionsAdapter extends BasePagingAdapter {

    /**
     * Read when a tap happens, so it can be set after rows are bound. While it is null, taps do
     * nothing.
     */
    public Function1<? super PromotionResponse, Unit> onPromotionClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PromotionItemViewHolder(InflaterExtCoreKt.inflate(parent, R.layout.item_promotion));
    }

    public PromotionsAdapter() {
        super(BannerDiffCallback.INSTANCE, null, null, 6);
    }

    public final class PromotionItemViewHolder extends LifecycleViewHolder {
        /**
         * Holds the request from the latest bind only, since each bind overwrites it.
         */
        public Request imageRequest;

        @Override
        public void onSafeBind(Object o) {
            PromotionResponse item = (PromotionResponse) o;
            AppCompatImageView iconImage = ((TransactionCardBinding) this.binding).iconImage;
            // The same no-image drawable is passed for all three drawable arguments, and the image
            // is center-cropped.
            imageRequest = ImageLoaderKt.loadImage(iconImage,
                    item.getThumbImage(), R.drawable.pic_no_image, R.drawable.pic_no_image, R.drawable.pic_no_image, ScaleType.CENTER_CROP);
            ViewExtKt.clicks(this.root, AppExtKt.intSecondsToMillis(1), 0L, false, this.scope,
                    (clicked, continuation) -> { if (onPromotionClick != null) onPromotionClick.invoke(item); return Unit.INSTANCE; });
        }

        public PromotionItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void unbind() {
            // Clearing the Glide request first stops a pending load from landing in a view that
            // the next bind reuses. After that, the base class finishes unbinding.
            Request imageRequest = this.imageRequest;
            if (imageRequest != null) {
                imageRequest.clear();
            }
            super.unbind();
        }
    }
}
