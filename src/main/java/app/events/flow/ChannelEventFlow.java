package app.events.flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelEventFlow<E> implements EventFlow<E> {
    public final Channel<E> channel;

    public ChannelEventFlow() {
        // Touches the companion before its constant is read so the class is initialised first.
        Objects.requireNonNull(Channel.Factory);
        int capacity = Channel.BUFFERED;
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    public Object send(E event) {
        // Sending is skipped when this check returns true, and the event is then dropped with no
        // error to the caller.
        if (!this.channel.isClosedForSend()) {
            this.channel.offer(event);
        }
        return Unit.INSTANCE;
    }

    public Flow<E> asFlow() {
        return FlowKt.receiveAsFlow(this.channel);
    }

    public Object collect(Function2<? super E, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object result = asFlow().collect(new ActionCollector(function2), continuation);
        // The suspended marker is passed up so the caller stays suspended; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
