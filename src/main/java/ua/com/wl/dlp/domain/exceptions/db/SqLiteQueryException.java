package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

/**
 * A checked exception, unlike the runtime DatabaseException that can wrap it.
 */
public class SqLiteQueryException extends Exception {

    public SqLiteQueryException(final String message) {
        super(message, null);
    }

    public SqLiteQueryException() {
        // Delegates with a null message, so getMessage() returns null and only the localized text
        // describes the error.
        this(null);
    }

    /**
     * Returns the localized generic database query error message.
     *
     * @param context a context to get string resource from
     */
    public String getLocalizedMessage(final Context context) {
        // Returns the same generic string whatever message the exception was built with.
        return context.getString(R.string.dlp_error_db_query);
    }
}
