/*
 * Read side of an event stream: asFlow exposes the events and collect passes each one to a
 * suspending action.
 */
package app.events.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface EventFlow<E> {
    Flow<E> asFlow();

    Object collect(Function2<? super E, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation);
}
