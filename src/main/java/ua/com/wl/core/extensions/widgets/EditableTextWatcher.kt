/*
 * Text watcher that feeds each edited text, mapped by fn, into a callback flow's producer scope;
 * only afterTextChanged acts.
 */
package ua.com.wl.core.extensions.widgets

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class EditableTextWatcher(
    private val scope: ProducerScope<String>,
    private val fn: (String) -> String
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        try {
            // trySend does not suspend: when the flow is closed or its buffer full, the value is
            // simply dropped.
            scope.trySend(fn(text))
        } catch (t: Exception) {
            // Failures while mapping or sending are ignored.
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit
}
