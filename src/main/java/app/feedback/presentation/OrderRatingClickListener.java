/*
 * Handles a tap on one rating star of the order-rating screen. It recolours the sibling stars
 * within the same parent and writes this listener's fixed rating into the OrderRateFragmentVM
 * rating LiveData. The colours mirror FeedbackRatingClickListener; only the way the rating is
 * stored differs.
 */
package app.feedback.presentation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import app.coroutines.CommonExtKt;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;

public final class OrderRatingClickListener implements View.OnClickListener {
    public final View view;
    public final OrderRateFragmentVM viewModel;

    /**
     * Each star gets its own listener, created with the rating that star represents.
     */
    public OrderRatingClickListener(View view, OrderRateFragmentVM viewModel, int rating) {
        this.view = view;
        this.viewModel = viewModel;
        this.rating = rating;
    }

    public final int rating;

    /**
     * Works on the view passed to the constructor rather than clickedView, which is ignored.
     */
    @Override
    public final void onClick(View clickedView) {
        ViewParent parent = this.view.getParent();
        // A star without a ViewGroup parent is not handled. No colour changes, and the rating is
        // left as it was.
        if (!(parent instanceof ViewGroup)) {
            parent = null;
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(child, "child");
                ImageView imageView = null;
                // A child whose id equals the tapped star's id is highlighted with sea. A selected
                // child that is not an ImageView is skipped.
                if (this.view.getId() == child.getId()) {
                    if (!(child instanceof ImageView)) {
                        child = null;
                    }
                    ImageView selectedImageView = (ImageView) child;
                    if (selectedImageView != null) {
                        imageView = selectedImageView;
                    } else {
                        continue;
                    }
                    Context context = this.view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "this.context");
                    imageView.setColorFilter(CommonExtKt.ofColor(context, R.color.sea));
                } else {
                    // Every other ImageView sibling is dimmed to sea_inactive, so only one star
                    // (or any view sharing its id) shows as active.
                    boolean isImageView = child instanceof ImageView;
                    if (!isImageView) {
                        child = null;
                    }
                    ImageView otherImageView = (ImageView) child;
                    if (isImageView) {
                        imageView = otherImageView;
                    }
                    if (imageView != null) {
                        Context context = this.view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "this.context");
                        imageView.setColorFilter(CommonExtKt.ofColor(context, R.color.sea_inactive));
                    }
                }
            }
            // setValue updates the LiveData synchronously. This needs the main thread, which is
            // where click callbacks run.
            this.viewModel.getRating().setValue(this.rating);
        }
    }
}
