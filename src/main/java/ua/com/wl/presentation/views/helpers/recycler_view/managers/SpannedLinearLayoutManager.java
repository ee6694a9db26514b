/*
 * A LinearLayoutManager that fits spanCount children into the visible area by giving each an equal
 * share of the RecyclerView's padded size along the scroll axis. Every layout-params factory
 * delegates to the superclass and then to applySpanSize. That method overwrites the width in
 * horizontal orientation or the height in vertical orientation.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpannedLinearLayoutManager extends LinearLayoutManager {

    /**
     * Divisor for the padded extent; a value of 0 makes applySpanSize throw ArithmeticException.
     */
    public final int spanCount;

    @SuppressWarnings("unused")
    public SpannedLinearLayoutManager(Context context, int orientation,
                                      boolean reverseLayout, int spanCount) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        final RecyclerView.LayoutParams layoutParams = super.generateDefaultLayoutParams();
        return applySpanSize(layoutParams);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(layoutParams);
        return applySpanSize(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        final RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(c, attrs);
        return applySpanSize(layoutParams);
    }

    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams lp) {
        switch (getOrientation()) {
            case HORIZONTAL: {
                // Integer division: 1000 px of inner width over 3 spans gives 333 px each, leaving
                // 1 px unused.
                lp.width = (getWidth() - getPaddingEnd() - getPaddingStart()) / spanCount;
                break;
            }
            case VERTICAL: {
                // The cross-axis size keeps whatever value the superclass assigned.
                lp.height = (getHeight() - getPaddingTop() - getPaddingBottom()) / spanCount;
                break;
            }
            default: {
                throw new IllegalStateException("Unsupported orientation");
            }
        }
        return lp;
    }

}
