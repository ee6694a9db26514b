/*
 * A LinearLayoutManager that sizes each child along the scroll axis to a fixed fraction of the
 * RecyclerView's padded size. All three layout-params factories delegate to the superclass and
 * then pass the result through applyPercentSize. As a result, children get the fractional width
 * (horizontal) or height (vertical) whichever factory creates their params.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PercentLinearLayoutManager extends LinearLayoutManager {

    /**
     * Fraction of the padded extent given to each child, such as 0.8 for 80 percent; the value is
     * not range-checked.
     */
    public final double percent;

    @SuppressWarnings("unused")
    public PercentLinearLayoutManager(Context context, int orientation, boolean reverseLayout, double percent) {
        super(context, orientation, reverseLayout);
        this.percent = percent;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        final RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        return applyPercentSize(layoutParams);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        final RecyclerView.LayoutParams lp = super.generateLayoutParams(layoutParams);
        return applyPercentSize(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        final RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(context, attrs);
        return applyPercentSize(layoutParams);
    }

    public final RecyclerView.LayoutParams applyPercentSize(RecyclerView.LayoutParams lp) {
        switch (getOrientation()) {
            case HORIZONTAL: {
                // A width of 1080 with 40 px start and end padding gives 1000; with percent 0.8
                // the child width is 800. The int cast drops fractions, so 0.333 gives 333.
                final int effectiveWidth = getWidth() - getPaddingEnd() - getPaddingStart();
                lp.width = (int) (effectiveWidth * percent);
                break;
            }
            case VERTICAL: {
                final int effectiveHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                lp.height = (int) (effectiveHeight * percent);
                break;
            }
            default: {
                throw new IllegalStateException("Unsupported orientation");
            }
        }
        return lp;
    }
}
