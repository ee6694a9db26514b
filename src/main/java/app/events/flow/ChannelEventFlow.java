package app.events.flow;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import n.a.g2.e;
import n.a.g2.i_2;
import n.a.g2.j_2;
import n.a.i2.p_2;

public final class ChannelEventFlow implements EventFlow {
    public final i_2 channel;

    public ChannelEventFlow() {
        // Touches the companion before its constant is read so the class is initialised first.
        Objects.requireNonNull(j_2.e_3);
        int capacity = j_2.a.a;
        this.channel = new e<>(capacity);
    }

    public Object send(Object event) {
        // Sending is skipped when this check returns true, and the event is then dropped with no
        // error to the caller.
        if (!this.channel.B()) {
            this.channel.i(event);
        }
        return Unit.INSTANCE;
    }

    public Flow asFlow() {
        return new p_2(this.channel);
    }

    public Object collect(Function2 function2, Continuation continuation) {
        Object result = ((p_2) asFlow()).a(new ActionCollector(function2), continuation);
        // The suspended marker is passed up so the caller stays suspended; any other result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
