/*
 * Adapts a suspending function of (value, continuation) into a FlowCollector, as
 * ChannelEventFlow.collect does; emit returns whatever the function returns, including the
 * suspension marker.
 */
package app.events.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public final Function2 action;

    public ActionCollector(Function2 function2) {
        this.action = function2;
    }

    public Object emit(Object value, Continuation continuation) {
        return this.action.invoke(value, continuation);
    }
}
