/*
 * Shows the given text in the primary color or, when it is null or empty, a placeholder in the
 * secondary color; useDate chooses between the date prompt and the time stub.
 */
package app.ui.binding3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Pair;

import app.ui.ext.AppExtKt;

public final class TextBindings {

    /** Bind placeholder. */
    public static final void bindPlaceholderText(AppCompatTextView view, boolean useDate, String text) {
        Pair<String, Integer> stringColorPair;
        // Null and zero-length text both count as missing; whitespace-only text is shown as it is,
        // in the primary color.
        if (text == null || text.length() == 0) {
            int placeholder = useDate ? R.string.book_tip_select_date : R.string.book_stub_time;
            stringColorPair = new Pair<>(view.getContext().getString(placeholder),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionSecondary));
        } else {
            stringColorPair = new Pair<>(String.valueOf(text),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionPrimary));
        }
        String message = stringColorPair.component1();
        int colorInt = stringColorPair.component2();
        SpannableString spannableString = new SpannableString(message);
        // The span covers the whole message, so the placeholder and the real text are each colored
        // in full.
        spannableString.setSpan(new ForegroundColorSpan(colorInt),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }
}
