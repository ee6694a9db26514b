/*
 * Declares coroutine-based notification writes following Kotlin's suspend calling convention:
 * insert takes one Notification, and clear takes no argument.
 */
package app.offer.cursor;

import app.notification2.Notification;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style write operations; each returns its result through the Continuation.
 */
public interface NotificationDao {
    Object insert(Notification notification, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);
}
