package app.promotion.screen;

import androidx.appcompat.widget.AppCompatImageView;

import j.r.j_2;
import j.r.x;

import m.s.b.p_2;

import app.promotion3.PromotionResponse;
import app.ui.binding.PromotionFragmentBinding;
import app.diff.ImageLoaderKt;

import ua.com.wl.dlp.data.api.responses.embedded.promotion.PromotionTypeEnum;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragment$observeViewModel$1$1$1;
import ua.com.wl.presentation.screens.promotion.PromotionFragment$observeViewModel$1$2;
import ua.com.wl.utils.ScaleType;

public final class PromotionStateObserver<T> implements x {
    public final PromotionFragment fragment;

    @Override
    public void d(Object t) {
        PromotionResponse promotion = (PromotionResponse)t;
        // A null promotion is ignored, so the screen keeps whatever it last showed.
        if (promotion != null) {
            PromotionFragmentBinding binding = (PromotionFragmentBinding)this.fragment.binding;
            // The image is loaded only while the binding exists, but links are updated even
            // without it.
            if (binding != null) {
                AppCompatImageView imageView = binding.promotionImage;
                if (imageView != null) {
                    p_2.d(imageView, "imageView");
                    ImageLoaderKt.loadImageWithListener(imageView, promotion.getThumbImage(),
                            null, null, null, ScaleType.CENTER_CROP,
                            null, new PromotionFragment$observeViewModel$1$1$1(imageView), 68);
                }
            }

            this.fragment.linksAdapter.B(promotion.parseDescription());
            // Only discount and cash-back promotions start the extra coroutine in the fragment
            // lifecycle scope.
            if (promotion.getType() == PromotionTypeEnum.OFFER_DISCOUNT ||
                    promotion.getType() == PromotionTypeEnum.OFFER_CASH_BACK) {
                d.e.c.w.l.d_2.N1(j_2.b(fragment),
                        null, null,
                        new PromotionFragment$observeViewModel$1$2(this, null), 3, null);
            }
        }
    }

    public PromotionStateObserver(PromotionFragment fragment) {
        this.fragment = fragment;
    }
}
