package ua.com.wl.dlp.domain.exceptions.db;

import android.content.Context;

import com.ua.wl.lviv_croissants.R;

import ua.com.wl.dlp.domain.exceptions.CoreRuntimeException;

/**
 * A wrapper around an error that occurred while querying the local database.
 *
 * If [cause] is a {@link SqLiteQueryException}, its localized message is used.
 */
public final class DatabaseException extends CoreRuntimeException {

    /**
     * The message is passed as null, so getLocalizedMessage(Context) is the only source of
     * user-facing text for this exception.
     */
    public DatabaseException(final Throwable cause) {
        super(null, cause);
    }

    @Override
    public String getLocalizedMessage(final Context context) {
        final String detailedReason;
        final Throwable cause = getCause();
        // Any other cause type, including null, falls back to the generic query error string.
        if (cause instanceof SqLiteQueryException) {
            detailedReason = ((SqLiteQueryException) cause).getLocalizedMessage(context);
        } else {
            detailedReason = context.getString(R.string.dlp_error_db_query);
        }
        return detailedReason;
    }
}
