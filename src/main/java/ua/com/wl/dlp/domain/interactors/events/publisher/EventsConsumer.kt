/*
 * Read-only side of an event stream: the shared flow, or a suspending collect.
 */
package ua.com.wl.dlp.domain.interactors.events.publisher

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

interface EventsConsumer<E> {
	val flow: SharedFlow<E>

    suspend fun collect(collector: FlowCollector<E>)
}
