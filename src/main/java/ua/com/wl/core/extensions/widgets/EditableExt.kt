package ua.com.wl.core.extensions.widgets

import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

/**
 * Only text that stays unchanged for [debounce] ms is emitted; empty text only with [includeEmpty].
 */
@OptIn(FlowPreview::class)
fun AppCompatEditText.textFlow(debounce: Long = 500L, includeEmpty: Boolean = true) =
    flowable { it }.debounce(debounce).filter { includeEmpty || it.isNotEmpty() }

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
