/*
 * Formats numeric strings for display and wraps text in a span that covers the whole text.
 */
package ua.com.wl.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import java.text.NumberFormat
import java.util.Locale

/**
 * Commas are read as decimal points before parsing, and French grouping is used, with its comma
 * turned back into a dot. For example "1234,5" with fractions 2 gives 1234.50 with a space-like
 * grouping mark, and text that is not a number throws NumberFormatException.
 */
fun String.formatNumber(fractions: Int? = null): String =
    NumberFormat.getNumberInstance(Locale.FRANCE).run {
        fractions?.also {
            minimumFractionDigits = it
            maximumFractionDigits = it
        }
        format(replace(',', '.').toDouble()).replace(',', '.')
    }

/**
 * Only an exact ".00" ending is removed: "12.00" becomes "12", while "12.50" and "12.0" stay as
 * they are.
 */
fun String.removeTrailingZeros(): String =
    if (endsWith(".00")) removeSuffix(".00") else this

/**
 * This text with [span] over all of it.
 */
fun CharSequence.applySpan(span: Any): Spannable =
    SpannableString(this).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
