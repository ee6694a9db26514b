/*
 * Broadcasts events to every active collector: emit feeds one shared flow that collect and flow
 * both read.
 */
package ua.com.wl.dlp.domain.interactors.events.publisher

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BufferedBroadcastPublisher<E> : EventsConsumer<E> {
    /**
     * No replay or buffer, so events sent with no collector are lost and emit waits for slow
     * subscribers.
     */
    private val sharedFlow = MutableSharedFlow<E>()

    override val flow: SharedFlow<E>
        get() = sharedFlow

    override suspend fun collect(collector: FlowCollector<E>) {
        sharedFlow.collect(collector)
    }

    suspend fun emit(event: E) {
        sharedFlow.emit(event)
    }
}
