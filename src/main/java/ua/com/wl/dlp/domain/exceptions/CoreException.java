/*
 * Abstract checked exception base; each subclass must build a user-facing message from a Context
 * through getLocalizedMessage(Context).
 */
package ua.com.wl.dlp.domain.exceptions;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CoreException extends Exception {
    public CoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public CoreException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    /**
     * Mask 3 sets both bits, so the message and the cause are both null.
     */
    public CoreException() {
        this(null, null, 3, null);
    }

    public abstract String getLocalizedMessage(Context context);
}
