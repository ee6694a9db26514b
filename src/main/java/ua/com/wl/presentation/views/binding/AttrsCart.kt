/*
 * Shows a count of offers with its plural form chosen from the count's last digits, then " - " and
 * the amount in the currency template, in bold and 1.1 times larger.
 */
package ua.com.wl.presentation.views.binding

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.ua.wl.lviv_croissants.R
import java.util.Locale
import ua.com.wl.utils.applySpan

@BindingAdapter("cartText", "count")
fun MaterialTextView.setCart(amount: Float?, count: Int) {
    // 12 or 112 hit the 11..14 case first and get the many form; 21 gets singular, 23 few, 25 or 0
    // many.
    val countString = when {
        count % 100 in 11..14 -> context.getString(R.string.OFFERS_COUNT_MANY_TEMPLATE, count)
        count % 10 == 1 -> context.getString(R.string.OFFERS_COUNT_SINGULAR_TEMPLATE, count)
        count % 10 in 2..4 -> context.getString(R.string.OFFERS_COUNT_FEW_TEMPLATE, count)
        else -> context.getString(R.string.OFFERS_COUNT_MANY_TEMPLATE, count)
    }
    // A null amount shows as 0.00; Locale.US keeps a dot, so 3.5 becomes 3.50.
    text = SpannableStringBuilder()
        .append(countString)
        .append(" - ")
        .append(context.getString(R.string.currency_symbols, "%.2f".format(Locale.US, amount ?: 0f))
            .applySpan(StyleSpan(Typeface.BOLD))
            .applySpan(RelativeSizeSpan(1.1f))
        )
        .let { SpannedString(it) }
}
