/*
 * Turns an API failure into text a user can read. It classifies the cause into an ApiErrorType and
 * picks a string resource for each of the first five kinds. Anything it cannot classify goes to
 * the parent's localized message.
 */
package ua.com.wl.dlp.domain.exceptions.api;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;


import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;
import ua.com.wl.dlp.utils.ApiUtilsKtKt;

public class ApiException extends CoreRuntimeException {

    public ApiException() {
        this(null, null);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public String getLocalizedMessage(Context context) {
        ApiErrorType type = ApiUtilsKtKt.toErrorType(getCause());
        if (type != null) {
            // Mapped by the declaration order of ApiErrorType
            switch (type.ordinal()) {
                // Because the switch uses ordinal(), reordering the ApiErrorType constants
                // silently changes which string each type gets, and ordinals of 5 or more reach
                // default.
                case 0:
                    return context.getString(R.string.dlp_error_network_ssl);
                case 1:
                    return context.getString(R.string.dlp_error_network_json);
                case 2:
                    return context.getString(R.string.dlp_error_network_io);
                case 3:
                    return context.getString(R.string.dlp_error_server_unreachable);
                case 4:
                    return context.getString(R.string.dlp_error_server);
                default:
                    break;
            }
        }
        return super.getLocalizedMessage(context);
    }
}
