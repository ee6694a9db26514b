package ua.com.wl.dlp.domain.interactors.events.publisher

import app.events.flow.EventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class EventsCenter<E> {

    /**
     * No replay or buffer, so events with no collector are dropped and emit waits for every
     * collector.
     */
    val channel = MutableSharedFlow<E>()
    val scope = CoroutineScope(Job())

    // Forwards every event of the consumer's flow into this center.
    fun interceptFromConsumer(eventsConsumer: EventFlow<out E>) {
        scope.launch {
            eventsConsumer.asFlow().collect(channel)
        }
    }

    /** The factories' name for [interceptFromConsumer]: the center takes in the consumer's events. */
    fun subscribe(eventsConsumer: EventFlow<out E>) = interceptFromConsumer(eventsConsumer)

    fun interceptFromStream(stream: Flow<E>) {
        scope.launch {
            stream.collect(channel)
        }
    }

    fun publish(event: E) {
        // Separate publish calls may reach collectors out of order, and after dispose nothing is
        // emitted.
        scope.launch {
            channel.emit(event)
        }
    }

    fun dispose() {
        scope.cancel()
    }
}
