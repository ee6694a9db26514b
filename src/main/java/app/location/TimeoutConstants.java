/*
 * Holds a single millisecond timeout value that is computed once, when the class loads.
 */
package app.location;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {

    public static final TimeoutConstants INSTANCE = null;

    public static final long TIMEOUT_MILLIS;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.toMillis(1L);
        // Two seconds converted to milliseconds, so the value is 2000.
        TIMEOUT_MILLIS = unit.toMillis(2L);
    }

}
