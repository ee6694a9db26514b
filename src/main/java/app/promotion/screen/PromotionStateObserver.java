package app.promotion.screen;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.promotion3.PromotionResponse;
import app.ui.binding.PromotionFragmentBinding;
import app.diff.ImageLoaderKt;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragment$observeViewModel$1$1$1;
import ua.com.wl.presentation.screens.promotion.PromotionFragment$observeViewModel$1$2;
import android.widget.ImageView.ScaleType;

public final class PromotionStateObserver<T> implements Observer {
    public final PromotionFragment fragment;

    @Override
    public void onChanged(Object t) {
        PromotionResponse promotion = (PromotionResponse)t;
        // A null promotion is ignored, so the screen keeps whatever it last showed.
        if (promotion != null) {
            PromotionFragmentBinding binding = (PromotionFragmentBinding)this.fragment.binding;
            // The image is loaded only while the binding exists, but links are updated even
            // without it.
            if (binding != null) {
                AppCompatImageView imageView = binding.promotionImage;
                if (imageView != null) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    ImageLoaderKt.loadImageWithListener(imageView, promotion.getThumbImage(),
                            null, null, null, ScaleType.CENTER_CROP,
                            null, new PromotionFragment$observeViewModel$1$1$1(imageView), 68);
                }
            }

            this.fragment.linksAdapter.setItems(promotion.parseDescription());
            // Only discount and cash-back promotions start the extra coroutine in the fragment
            // lifecycle scope.
            if (promotion.getType() == PromotionTypeEnum.OFFER_DISCOUNT ||
                    promotion.getType() == PromotionTypeEnum.OFFER_CASH_BACK) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PromotionFragment$observeViewModel$1$2(this, null));
            }
        }
    }

    public PromotionStateObserver(PromotionFragment fragment) {
        this.fragment = fragment;
    }
}
