/*
 * Static binding helpers that turn a Booking into a status label, a status icon and two styled
 * guest-count strings. The status methods switch on the BookingStatus ordinal, so their mapping
 * follows the enum's declaration order. The count methods format the number into a string resource
 * and split it near the end: the text before it gets the secondary color and small size, the
 * number gets the primary color and regular size. A null booking clears the status label but
 * leaves the count views and the icon untouched.
 */
package app.ui.binding3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ua.wl.lviv_croissants.R;

import kotlin.text.StringsKt;

import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

import app.booking.Booking;
import app.ui.ext.AppExtKt;

public final class BookingBindings {

    /** Bind booking status string. */
    public static final void bindStatusText(AppCompatTextView view, Booking booking) {
        BookingStatus status = booking != null ? booking.status : null;
        String text = null;
        if (status != null) {
            // Ordinals 0 to 3 are mapped; any other ordinal falls to default and leaves text null,
            // the same outcome as a missing status.
            switch (status.ordinal()) {
                case 0:
                    text = view.getContext().getString(R.string.booking_text_status_opened);
                    break;
                case 1:
                    text = view.getContext().getString(R.string.booking_text_status_confirmed);
                    break;
                case 2:
                    text = view.getContext().getString(R.string.booking_text_status_rejected);
                    break;
                case 3:
                    text = view.getContext().getString(R.string.booking_text_status_rejected_by_consumer);
                    break;
                default:
                    break;
            }
        }
        // A null text empties the view, so a missing booking or status also wipes any earlier
        // label.
        view.setText(text);
    }

    /** Bind children count string. */
    public static final void bindChildrenCount(AppCompatTextView view, Booking booking) {
        // Unlike the status label, an early return keeps whatever text the view already shows; a
        // null childGuestsCount does the same.
        if (booking == null) {
            return;
        }
        Integer guestsCount = booking.childGuestsCount;
        if (guestsCount != null) {
            String string = view.getContext()
                    .getString(R.string.booking_text_children_count, guestsCount);
            SpannableString spannableString = new SpannableString(string);
            int secondaryColor = AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionSecondary);
            // The split index is lastIndex minus the digit count. For a 12-character string ending
            // in the count 12, split = 11 - 2 = 9, so characters 0 to 8 take the caption style and
            // 9 to 11 take the value style. That is one character before the digits plus the
            // digits, as long as the formatted string ends with the number.
            spannableString.setSpan(new ForegroundColorSpan(secondaryColor),
                    0,
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // pxDimen is truncated to int, and dip = false makes AbsoluteSizeSpan read the size as
            // pixels.
            int smallSize = ((int) AppExtKt.pxDimen(view.getContext(), R.dimen.text_size_small));
            spannableString.setSpan(new AbsoluteSizeSpan(smallSize, false),
                    0,
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            int primaryColor = AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionPrimary);
            // The value spans start at the same split index and run to the end of the string, so
            // the two styles meet with no gap or overlap.
            spannableString.setSpan(new ForegroundColorSpan(primaryColor),
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    string.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            int regularSize = ((int) AppExtKt.pxDimen(view.getContext(), R.dimen.text_size_regular));
            spannableString.setSpan(new AbsoluteSizeSpan(regularSize, false),
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    string.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(spannableString);
        }
    }

    /** Bind adults count string. */
    public static final void bindAdultsCount(AppCompatTextView view, Booking booking) {
        if (booking == null) {
            return;
        }
        // Same steps as bindChildrenCount, but read from guestsCount; the split again assumes the
        // formatted adults string ends with the number.
        Integer guestsCount = booking.guestsCount;
        if (guestsCount != null) {
            String string = view.getContext()
                    .getString(R.string.booking_text_adults_count, guestsCount);
            SpannableString spannableString = new SpannableString(string);
            int secondaryColor = AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionSecondary);
            spannableString.setSpan(new ForegroundColorSpan(secondaryColor),
                    0,
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            int smallSize = ((int) AppExtKt.pxDimen(view.getContext(), R.dimen.text_size_small));
            spannableString.setSpan(new AbsoluteSizeSpan(smallSize, false),
                    0,
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            int primaryColor = AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionPrimary);
            spannableString.setSpan(new ForegroundColorSpan(primaryColor),
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    string.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            int regularSize = ((int) AppExtKt.pxDimen(view.getContext(), R.dimen.text_size_regular));
            spannableString.setSpan(new AbsoluteSizeSpan(regularSize, false),
                    StringsKt.getLastIndex(string) - String.valueOf(guestsCount)
                            .length(),
                    string.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            view.setText(spannableString);
        }
    }

    /** Bind status icon. */
    public static final void bindStatusIcon(AppCompatImageView view, Booking booking) {
        // A null booking or status returns without touching the view, so an earlier icon stays.
        BookingStatus status = booking != null ? booking.status : null;
        if (status != null) {
            int iconId;
            // Ordinals match the label mapping in bindStatusText; an unmapped ordinal returns
            // early and keeps the current image instead of clearing it.
            switch (status.ordinal()) {
                case 0:
                    iconId = R.drawable.ic_booking_status_opened;
                    break;
                case 1:
                    iconId = R.drawable.ic_booking_status_confirmed;
                    break;
                case 2:
                    iconId = R.drawable.ic_booking_status_rejected;
                    break;
                case 3:
                    iconId = R.drawable.ic_booking_status_rejected_by_consumer;
                    break;
                default:
                    return;
            }
            view.setImageResource(iconId);
        }
    }
}
