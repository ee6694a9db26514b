package ua.com.wl.core.extensions.widgets

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

/**
 * With a 500 ms debounce, only text that stays unchanged for half a second is emitted.
 */
@OptIn(FlowPreview::class)
fun AppCompatEditText.textFlow() =
    flowable { it }.debounce(500L)

/**
 * Emits the text of this field, mapped by [fn], on every change.
 */
private fun AppCompatEditText.flowable(fn: (String) -> String): Flow<String> = callbackFlow {
    // The watcher sends into this producer scope, so emissions end when the flow collector
    // cancels.
    val watcher = EditableTextWatcher(this, fn)
    addTextChangedListener(watcher)
    // Removing the watcher on close keeps it from sending into a closed channel.
    awaitClose { removeTextChangedListener(watcher) }
}
