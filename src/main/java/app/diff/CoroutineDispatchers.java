/*
 * Holds the three standard coroutine dispatchers as static fields, read once when the class loads.
 * io is an alias of dispatcher and main is an alias of secondDispatcher, so both names in each
 * pair refer to the same object.
 */
package app.diff;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher io = dispatcher;
    public static final MainCoroutineDispatcher secondDispatcher = Dispatchers.getMain();
    public static final MainCoroutineDispatcher main = secondDispatcher;
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    static {
        // Read only to touch the dispatcher when the class loads.
        CoroutineDispatcher otherDispatcher = Dispatchers.getDefault();
    }
}
