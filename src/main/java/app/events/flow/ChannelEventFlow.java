package app.events.flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ChannelEventFlow<E> implements EventFlow<E> {
    public final MutableSharedFlow<E> channel;

    public ChannelEventFlow() {
        // Every collector (the events center and the app's own readers alike) gets each event.
        this.channel = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    }

    public Object send(E event) {
        // An event that finds a collector's buffer full is dropped with no error to the caller.
        this.channel.tryEmit(event);
        return Unit.INSTANCE;
    }

    public Flow<E> asFlow() {
        return FlowKt.asSharedFlow(this.channel);
    }

    public Object collect(Function2<? super E, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object result = asFlow().collect(new ActionCollector(function2), continuation);
        // The suspended marker is passed up so the caller stays suspended; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
