/*
 * Reacts to a loaded promotion detail by drawing its image and filling the fragment's description
 * list. A null detail is ignored, so the screen keeps whatever it last showed.
 */
package ua.com.wl.presentation.screens.article2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.diff.ImageLoaderKt;
import app.promotion2.PromotionDetail;
import app.ui.binding.ArticleBinding;

import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleImageDrawableSetter;
import com.ua.wl.lviv_croissants.R;
import android.widget.ImageView.ScaleType;

public final class ArticleImageObserver<T> implements Observer {
    public final ArticleFragment articleFragment;

    public ArticleImageObserver(ArticleFragment articleFragment) {
        this.articleFragment = articleFragment;
    }

    @Override
    public void onChanged(Object value) {
        PromotionDetail promotionDetail = (PromotionDetail) value;
        if (promotionDetail != null) {
            // The binding is null-checked because it can be absent while the fragment has no view.
            // In that case the image step is skipped, but the adapter is still updated.
            ArticleBinding binding = this.articleFragment.binding;
            if (binding != null) {
                AppCompatImageView imageView = binding.backButton;
                if (imageView != null) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    // The image goes into the view held in the binding's backButton field and is
                    // center-cropped. pic_no_image is the fallback drawable, and
                    // ArticleImageDrawableSetter receives the loaded result for that same view.
                    ImageLoaderKt.loadImage(imageView, promotionDetail.getImage(), R.drawable.pic_no_image, null, null, ScaleType.CENTER_CROP, null, new ArticleImageDrawableSetter(imageView));
                }
            }
            this.articleFragment.adapter.setItems(promotionDetail.getDescriptionElements());
        }
    }
}
