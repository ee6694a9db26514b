/*
 * Gives coupon-wallet API failures their own messages. The exception's message holds an error
 * code, and two known codes map to string resources. Any other code, or no code, defers to
 * ApiException's mapping based on the cause.
 */
package ua.com.wl.dlp.domain.exceptions.api.coupon;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.domain.exceptions.api.ApiException;

public final class CouponWalletException extends ApiException {

    public CouponWalletException(String errorCode, Throwable cause) {
        super(errorCode, cause);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        String message = getMessage();
        if (message != null) {
            // Matching is exact and case-sensitive, so "url_invalid" falls through.
            switch (message) {
                case "CONFIG_UNSUPPORTED":
                    return context.getString(R.string.dlp_error_coupon_unsupported_config);
                case "URL_INVALID":
                    return context.getString(R.string.dlp_error_coupon_invalid_url);
                default:
                    break;
            }
        }
        return super.getLocalizedMessage(context);
    }
}
