package ua.com.wl.core.extensions.widgets

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import ua.com.wl.core.extensions.coroutines.throttleFirst

/**
 * Passes clicks on this view to [listener], letting only the first click through within each
 * [interval] and waiting [delay] before it; with [disableOnClick] the view stops taking taps until
 * the caller enables it again.
 */
@OptIn(FlowPreview::class)
fun View.clicks(
    interval: Long = 0L,
    delay: Long = 0L,
    disableOnClick: Boolean = false,
    scope: CoroutineScope,
    listener: suspend (View) -> Unit
) {
    // Only one click listener exists per view, so this replaces any listener set earlier.
    callbackFlow {
        setOnClickListener { trySend(this@clicks) }
        // Closing the flow clears the listener, which also removes any listener set elsewhere
        // meanwhile.
        awaitClose { setOnClickListener(null) }
    }
        .throttleFirst(interval)
        .debounce(delay)
        .onEach {
            if (disableOnClick) {
                it.isClickable = false
                it.isFocusable = false
            }
            listener(it)
        }
        .launchIn(scope)
}

/**
 * Merges clicks on this view and on [view], letting only the first click through within each [windowDuration].
 */
@OptIn(FlowPreview::class)
fun View.clickWith(
    view: View,
    windowDuration: Long,
    scope: CoroutineScope,
    action: suspend (Unit) -> Unit
) {
    // Both fields' click listeners are replaced and are cleared when the lifecycle scope ends.
    listOf(
        callbackFlow {
            setOnClickListener { trySend(Unit) }
            awaitClose { setOnClickListener(null) }
        },
        callbackFlow {
            view.setOnClickListener { trySend(Unit) }
            awaitClose { view.setOnClickListener(null) }
        }
    )
        .merge()
        .throttleFirst(windowDuration)
        .debounce(0L)
        .onEach { action(Unit) }
        .launchIn(scope)
}

fun View.hideKeyboard() {
    // Flags of 0 hide the keyboard whether it was opened implicitly or explicitly.
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
    // Focus is cleared after hiding so the field does not keep the cursor.
    clearFocus()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hideKeyboardDelayed() {
    val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
    // The 400 ms delay lets pending focus or window changes finish before the keyboard is hidden.
    postDelayed({ imm?.hideSoftInputFromWindow(windowToken, 0) }, 400L)
}
