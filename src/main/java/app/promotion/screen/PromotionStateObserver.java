/*
 * Reacts to each new promotion response. It loads the promotion image into the fragment's binding
 * and gives the description elements to the links adapter. For offer-based types it also restarts
 * a coroutine that runs PromotionStateObserverOffersKt.offers. The offersJob field keeps that
 * coroutine between calls so that the next response can cancel it.
 */
package app.promotion.screen;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.promotion3.PromotionResponse;
import app.ui.binding.PromotionFragmentBinding;
import app.diff.ImageLoaderKt;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import kotlin.Unit;
import com.ua.wl.lviv_croissants.R;
import android.widget.ImageView.ScaleType;

public final class PromotionStateObserver<T> implements Observer {
    public final PromotionFragment fragment;
    private kotlinx.coroutines.Job offersJob;

    @Override
    public void onChanged(Object t) {
        PromotionResponse promotion = (PromotionResponse)t;
        // A null response is ignored entirely.
        if (promotion != null) {
            PromotionFragmentBinding binding = (PromotionFragmentBinding)this.fragment.binding;
            if (binding != null) {
                AppCompatImageView imageView = binding.promotionImage;
                if (imageView != null) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    ImageLoaderKt.loadImage(imageView, promotion.getThumbImage(),
                            R.drawable.pic_no_image, null, null, ScaleType.CENTER_CROP,
                            null, (drawable, transition) -> { imageView.setImageDrawable(drawable); return Unit.INSTANCE; });
                }
            }

            // This runs even when the binding is null, since it uses only the fragment's links
            // adapter.
            this.fragment.linksAdapter.setItems(promotion.getDescriptionElements());
            // Only discount and cash-back promotions start the offers job; for other types a job
            // that is already running keeps running.
            if (promotion.getType() == PromotionTypeEnum.OFFER_DISCOUNT ||
                    promotion.getType() == PromotionTypeEnum.OFFER_CASH_BACK) {
                // Cancelling first keeps at most one offers job per observer. The job runs in the
                // fragment's lifecycle scope, which cancels it when that lifecycle is destroyed.
                if (offersJob != null) {
                    offersJob.cancel((java.util.concurrent.CancellationException) null);
                }
                offersJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PromotionStateObserverOffersKt.offers(this, continuation));
            }
        }
    }

    public PromotionStateObserver(PromotionFragment fragment) {
        this.fragment = fragment;
    }
}
