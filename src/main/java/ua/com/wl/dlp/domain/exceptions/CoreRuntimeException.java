/*
 * Concrete CoreException whose localized message is always the same runtime-error resource string,
 * whatever message or cause it was built with; the constructors only set the message and the
 * cause.
 */
package ua.com.wl.dlp.domain.exceptions;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class CoreRuntimeException extends CoreException {
    public CoreRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Bit 1 of mask drops the message and bit 2 drops the cause.
     */
    public CoreRuntimeException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    /**
     * Mask 3 drops both arguments, so this creates an exception with a null message and a null
     * cause.
     */
    public CoreRuntimeException() {
        this(null, null, 3, null);
    }

    /**
     * Leaves out the stored message and cause; it checks that the context is non-null and then
     * returns dlp_error_runtime in the current locale, failing if getString gives null.
     */
    @Override
    public String getLocalizedMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String message = context.getString(R.string.dlp_error_runtime);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.dlp_error_runtime)");
        return message;
    }
}
