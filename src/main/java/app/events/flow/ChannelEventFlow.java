package app.events.flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelEventFlow implements EventFlow {
    public final Channel channel;

    public ChannelEventFlow() {
        // Touches the companion before its constant is read so the class is initialised first.
        Objects.requireNonNull(Channel.Factory);
        int capacity = Channel.BUFFERED;
        this.channel = ChannelKt.Channel(capacity);
    }

    public Object send(Object event) {
        // Sending is skipped when this check returns true, and the event is then dropped with no
        // error to the caller.
        if (!this.channel.isClosedForSend()) {
            this.channel.trySend(event);
        }
        return Unit.INSTANCE;
    }

    public Flow asFlow() {
        return FlowKt.receiveAsFlow(this.channel);
    }

    public Object collect(Function2 function2, Continuation continuation) {
        Object result = asFlow().collect(new ActionCollector(function2), continuation);
        // The suspended marker is passed up so the caller stays suspended; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
