/*
 * Runs a flow operator either inline or through a channel. When no channel is requested, collect
 * merges the operator's context onto the caller's. If the merged context is unchanged, or keeps
 * the same dispatcher, it calls the subclass's flowCollect directly; otherwise it defers to the
 * base class. collectTo serves the channel path by wrapping the producer scope in a
 * SendingCollector, so both paths end in flowCollect.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
        capacity: Int,
        context: CoroutineContext,
        onBufferOverflow: BufferOverflow,
        @JvmField public val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Subclasses put the actual upstream collection here; the direct, undispatched and
     * producer-scope paths all call it.
     */
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Without a requested channel the upstream is collected directly
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            // Equal contexts mean nothing in the operator's context changes the caller's, so the
            // upstream can run in the current coroutine as is.
            if (newContext == collectContext) {
                return flowCollect(collector)
            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // same dispatcher: switch the context without dispatching
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Reached when a channel was requested or the dispatcher differs, so collection is left to
        // the base class.
        super.collect(collector)
    }

    // Collects the upstream in newContext while emitting in the collector's own context
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        val emitContext = coroutineContext
        // Only collectors other than SendingCollector and NopCollector are wrapped, together with
        // the caller's context captured just above.
        val originalContextCollector = when (collector) {
            is SendingCollector, is NopCollector -> collector
            else -> UndispatchedContextCollector(collector, emitContext)
        }
        return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
            flowCollect(it)
        }
    }

    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))
    /**
     * Prints the upstream flow before the base description, so chained operators read from source
     * to sink.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"
}
