/*
 * Handles a tap on one rating star of the feedback form. It recolours the sibling views inside the
 * star's parent, then stores this listener's fixed rating in the FeedbackFragmentVM. The highlight
 * is only visual; the rating value is what the view model keeps.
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

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public final class FeedbackRatingClickListener implements View.OnClickListener {
    public final View view;
    public final FeedbackFragmentVM viewModel;

    /**
     * The rating is set by whoever creates the listener for each star. It is not derived from the
     * star's position in its parent.
     */
    public FeedbackRatingClickListener(View view, FeedbackFragmentVM viewModel, int rating) {
        this.view = view;
        this.viewModel = viewModel;
        this.rating = rating;
    }

    public final int rating;

    /**
     * The clickedView argument is not used. The star it acts on is the view given to the
     * constructor.
     */
    @Override
    public final void onClick(View clickedView) {
        ViewParent parent = this.view.getParent();
        // Without a ViewGroup parent nothing is recoloured, and the rating is not stored either.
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
                // Siblings are matched by id, so a child sharing the star's id counts as selected.
                // For example, tapping the third of five stars built with rating 3 tints star
                // three with sea, tints the other four with sea_inactive, and calls setRating(3).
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
                    // Children that are not ImageViews, such as labels or spacers, are left
                    // unchanged.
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
            // The rating is stored only after every sibling has been recoloured.
            this.viewModel.setRating(this.rating);
        }
    }
}
