/*
 * Click handler for a RatingView: the variant fixed at construction, 0 to 4, selects which rating
 * is applied to the target, ascending from RATING_NEGATIVE to RATING_POSITIVE, so one instance is
 * needed per rating level.
 */
package ua.com.wl.presentation.views.custom;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public RatingClickListener(int i, Object obj) {
        variant = i;
        target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        // Every branch passes true as the second argument of setRating; only the Rating constant
        // differs.
        if (i == 0) {
            ((RatingView) this.target).setRating(RatingView.Rating.RATING_NEGATIVE, true);
        } else if (i == 1) {
            ((RatingView) this.target).setRating(RatingView.Rating.RATING_NEGATIVE_LIGHT, true);
        } else if (i == 2) {
            ((RatingView) this.target).setRating(RatingView.Rating.RATING_NEUTRAL, true);
        } else if (i == 3) {
            ((RatingView) this.target).setRating(RatingView.Rating.RATING_POSITIVE_LIGHT, true);
        } else if (i == 4) {
            ((RatingView) this.target).setRating(RatingView.Rating.RATING_POSITIVE, true);
        } else {
            throw null;
        }
    }
}
