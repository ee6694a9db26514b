package app.offer.cursor;

import app.notification2.Notification2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style write operations; each returns its result through the Continuation.
 */
public interface NotificationDao {
    Object insert(Notification2 notification, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
