/*
 * Binding helpers that show a RankCriteriaValue of current and required amounts as a ProgressBar,
 * a visibility and an "x/y" text. A null range shows 0 of 0 in the bar and text, and hides the
 * view in the visibility helper.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.dto.rank.RankCriteriaValue;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Функції для відображення діапазону прогресу.
 */
public final class ProgressBindings {

    public static final void applyProgressRange(
            ProgressBar view,
            RankCriteriaValue<Long, Long> range
    ) {
        Intrinsics.checkNotNullParameter(view, "view");

        final Pair<Integer, Integer> result;
        if (range == null) {
            result = new Pair<>(Integer.valueOf(0), Integer.valueOf(0));
        } else {
            // A non-null range needs both values non-null, since longValue is called on each; the
            // narrowing cast to int keeps only the low 32 bits of larger values.
            Number valueNum = range.getCurrentValue();
            int value = (int) valueNum.longValue();
            Number totalNum = range.getRequiredValue();
            int total = (int) totalNum.longValue();
            result = new Pair<>(Integer.valueOf(value), Integer.valueOf(total));
        }

        int value = result.component1().intValue();
        int total = result.component2().intValue();
        // Max is set before progress because ProgressBar clamps progress to the current max; for
        // current 7 and required 10 this sets max 10, then progress 7.
        view.setMax(total);
        view.setProgress(value);
    }

    public static final void applyVisibilityFromRange(View view, RankCriteriaValue<Long, Long> range) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the required value decides visibility; a null current value still leaves the view
        // visible.
        int visibility = (range != null ? range.getRequiredValue() : null) == null ? View.GONE : View.VISIBLE;
        view.setVisibility(visibility);
    }

    public static final void applyRangeText(AppCompatTextView view, RankCriteriaValue<Long, Long> range) {
        Intrinsics.checkNotNullParameter(view, "view");
        String text;
        if (range == null) {
            text = "0/0";
        } else {
            Number currentValue = range.getCurrentValue();
            long value = currentValue.longValue();
            Number requiredValue = range.getRequiredValue();
            long total = requiredValue.longValue();
            // For current 7 and required 10 the text is "7/10".
            text = value + "/" + total;
        }

        view.setText(text);
    }

}
