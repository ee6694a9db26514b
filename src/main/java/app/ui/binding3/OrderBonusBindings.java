/*
 * Formats an order's accrued bonuses, spent bonuses and money paid as colored text. Each method
 * reads one amount and treats a missing order or value as zero. A positive amount gets a signed
 * string resource and the primary color; zero or less gets the plain number and the secondary
 * color. The chosen text is then wrapped in a bonuses or currency format and colored in full. The
 * three methods repeat these steps and differ only in source field and resources.
 */
package app.ui.binding3;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;

import com.ua.wl.lviv_croissants.R;

import kotlin.Pair;

import app.order.Order;
import app.order.model.RsOrder;
import app.ui.ext.AppExtKt;
import ua.com.wl.core.extensions.PrimitivesExtKt;

public final class OrderBonusBindings {

    /** Bind accrued bonuses string for order. */
    public static final void bindBonusesText(AppCompatTextView view, Order order) {
        Long cashBack = order != null ? order.bonusesCashBack : null;
        // Every null along the chain collapses to 0. An order without cash-back therefore shows
        // the number 0 inside the bonuses format, in the secondary color.
        long bonusesValue = cashBack != null ? cashBack : 0L;
        Pair<String, Integer> textColorPair;
        // Only strictly positive values take the signed form. A negative amount goes to the else
        // branch and prints through String.valueOf with its own minus sign, for example -5 as
        // "-5".
        if (bonusesValue > 0L) {
            textColorPair = new Pair<>(view.getContext()
                    .getString(R.string.order_accrued_bonuses_value_plus, bonusesValue),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionPrimary));
        } else {
            textColorPair = new Pair<>(String.valueOf(bonusesValue),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionSecondary));
        }
        String bonusesText = textColorPair.component1();
        int bonusesColor = textColorPair.component2();
        // Both branches end in the same surrounding format, so only the inner text and the color
        // differ between them.
        String result =
                view.getContext().getString(R.string.format_string_bonuses, bonusesText);
        SpannableString spannableString = new SpannableString(result);
        // The color covers the whole formatted string, including the surrounding wording, not just
        // the number.
        spannableString.setSpan(new ForegroundColorSpan(bonusesColor),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    /** Bind used bonuses string for order. */
    public static final void bindUsedBonusesText(AppCompatTextView view, Order order) {
        RsOrder rsOrder = order != null ? order.rsOrder : null;
        Long priceInBonuses = rsOrder != null ? rsOrder.priceInBonuses : null;
        // Spent bonuses come from the nested rsOrder; a missing order, rsOrder or priceInBonuses
        // each give 0.
        long bonusesValue = priceInBonuses != null ? priceInBonuses : 0L;
        Pair<String, Integer> textColorPair;
        if (bonusesValue > 0L) {
            textColorPair = new Pair<>(view.getContext()
                    .getString(R.string.order_used_bonuses_value_minus, bonusesValue),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionPrimary));
        } else {
            textColorPair = new Pair<>(String.valueOf(bonusesValue),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionSecondary));
        }
        String bonusesText = textColorPair.component1();
        int bonusesColor = textColorPair.component2();
        String result =
                view.getContext().getString(R.string.format_string_bonuses, bonusesText);
        SpannableString spannableString = new SpannableString(result);
        spannableString.setSpan(new ForegroundColorSpan(bonusesColor),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    /** Bind cur. used for order. */
    public static final void bindCurrencyText(AppCompatTextView view, Order order) {
        RsOrder rsOrder = order != null ? order.rsOrder : null;
        String priceInMoney = rsOrder != null ? rsOrder.priceInMoney : null;
        // parseFloatSafe maps a missing price to 0, which takes the secondary branch.
        float currencyValue = PrimitivesExtKt.parseFloatSafe(priceInMoney);
        Pair<String, Integer> textColorPair;
        // The positive branch passes the float to the resource's own format specifier. The other
        // branch uses String.valueOf, so 0.0F prints as "0.0".
        if (currencyValue > 0.0F) {
            textColorPair = new Pair<>(view.getContext()
                    .getString(R.string.order_payed_money_value_minus, currencyValue),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionPrimary));
        } else {
            textColorPair = new Pair<>(String.valueOf(currencyValue),
                    AppExtKt.colorInt(view.getContext(), R.color.colorTextCaptionSecondary));
        }
        // Despite the variable names, this holds the money text, and it goes into the currency
        // format rather than the bonuses one.
        String bonusesText = textColorPair.component1();
        int bonusesColor = textColorPair.component2();
        String result =
                view.getContext().getString(R.string.format_string_currency, bonusesText);
        SpannableString spannableString = new SpannableString(result);
        spannableString.setSpan(new ForegroundColorSpan(bonusesColor),
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }
}
