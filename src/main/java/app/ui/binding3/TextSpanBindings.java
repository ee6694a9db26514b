/*
 * Binding helpers that set a text view's text with a strikethrough or underline span covering the
 * whole string. A null text leaves whatever text the view already shows.
 */
package app.ui.binding3;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextSpanBindings {

    public static final void setStrikethroughText(AppCompatTextView view, String text) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (text != null) {
            SpannableString spanText = new SpannableString(text);
            // Both helpers span 0 to text.length(); their flag values differ, but flags only
            // affect text inserted at span edges, and a SpannableString's characters cannot
            // change.
            spanText.setSpan(new StrikethroughSpan(), 0, text.length(), 0);
            view.setText(spanText);
        }

    }

    public static final void setUnderlineText(TextView view, String text) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (text != null) {
            SpannableString spanText = new SpannableString(text);
            spanText.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spanText);
        }

    }

}
