/*
 * Translates pre-order creation errors for display. The constructor stores the error code as the
 * message, and getLocalizedMessage matches it against five known codes, each with its own string
 * resource.
 */
package ua.com.wl.dlp.domain.exceptions.api.orders.pre_order;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public final class PreOrderCreationException extends ApiException {

    public PreOrderCreationException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        String message = getMessage();
        if (message != null) {
            // A String switch compares exact, case-sensitive text, so "shop_required" matches no
            // case and falls back.
            switch (message) {
                case "SHOP_REQUIRED":
                    return context.getString(R.string.dlp_error_shop_required);
                case "DELIVERY_TYPE_INVALID_CHOICE":
                    return context.getString(R.string.dlp_error_pre_order_invalid_delivery_type);
                case "READINESS_TIME_INVALID":
                    return context.getString(R.string.dlp_error_pre_order_incorrect_readiness_time);
                case "PRE_ORDER_TRADE_ITEMS_INVALID":
                    return context.getString(R.string.dlp_error_pre_order_invalid_trade_items);
                case "PAY_WITH_BONUSES_INVALID":
                    return context.getString(R.string.dlp_error_pre_order_illegal_flag_use_bonuses);
                default:
                    break;
            }
        }
        // Unknown or null codes fall back to ApiException, which classifies the cause instead, so
        // network failures still get a meaningful message.
        return super.getLocalizedMessage(context);
    }
}
