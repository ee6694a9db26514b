/*
 * Same adapter shape as ActionCollector: a FlowCollector whose emit forwards each value and its
 * continuation to a stored two-argument function and returns that function's result.
 */
package app.events.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector {
    public final Function2 function;

    public FunctionCollector(Function2 function2) {
        this.function = function2;
    }

    public Object emit(Object value, Continuation continuation) {
        return this.function.invoke(value, continuation);
    }
}
