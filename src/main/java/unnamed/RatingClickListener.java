package unnamed;

import android.view.View;

import ua.com.wl.presentation.views.custom.RatingView;

/**
 * One listener per rating button; the variant, from 0 to 4, picks the rating from negative to
 * positive.
 */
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
        if (i == 0) {
            // The trailing 2 is a default-argument mask, so the false passed before it is replaced
            // by the method's default.
            RatingView.setRating$default((RatingView) this.target, RatingView.Rating.RATING_NEGATIVE, false, 2);
        } else if (i == 1) {
            RatingView.setRating$default((RatingView) this.target, RatingView.Rating.RATING_NEGATIVE_LIGHT, false, 2);
        } else if (i == 2) {
            RatingView.setRating$default((RatingView) this.target, RatingView.Rating.RATING_NEUTRAL, false, 2);
        } else if (i == 3) {
            RatingView.setRating$default((RatingView) this.target, RatingView.Rating.RATING_POSITIVE_LIGHT, false, 2);
        } else if (i == 4) {
            RatingView.setRating$default((RatingView) this.target, RatingView.Rating.RATING_POSITIVE, false, 2);
        } else {
            // Throwing null raises a NullPointerException for any variant outside 0 to 4.
            throw null;
        }
    }
}
