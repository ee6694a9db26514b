/*
 * Keeps an EditText's content shaped like inputMask: a typed character takes the place of the
 * first placeholder, and a deletion rebuilds the mask from that position onward. After either
 * edit, applyMask colours the text with two spans and writes it back. beforeTextChanged saves the
 * old text so the deletion branch can see which character was removed. afterTextChanged stores
 * currentText and passes it to listener. attachEditText must run first, or both colours stay 0,
 * and on ON_RESUME currentText is written back and the cursor is moved to the first placeholder.
 */
package ua.com.wl.presentation.views.helpers.editable

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ua.com.wl.core.extensions.widgets.hideKeyboard

class MaskWatcher(
    private val placeholder: Char,
    private val inputMask: String,
    private val maskPrefix: String,
    private val textColorsRes: Pair<Int, Int>
) : TextWatcher, LifecycleObserver {
    private var filledTextColor = 0
    private var maskTextColor = 0
    var editText: AppCompatEditText? = null
    var listener: MaskCallback? = null

    /**
     * Both hold the bare mask until the first text change.
     */
    private var currentText: String = inputMask
    private var previousText: String = inputMask

    override fun afterTextChanged(s: Editable?) {
        currentText = editText?.text.toString()
        listener?.onMaskedTextChanged(currentText)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        previousText = sequence.toString()

    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // An edit that breaks the prefix resets the whole field to inputMask, with the cursor just
        // after the prefix.
        if (!text.startsWith(maskPrefix)) {
                applyMask(inputMask)
            editText?.setSelection(maskPrefix.length)
            return
        }
        // a single character was typed: it takes the place of the first placeholder
        var next: Char?
        if (before == 0 && count == 1) {
            var index = start
            val sb = StringBuilder(text)
            // The inserted character pushed the rest right by one, so removing the first
            // placeholder brings the length back to the mask's. With mask "(___)", typing '5' at 1
            // gives "(5___)", the placeholder at 2 is dropped, and the result is "(5__)" with the
            // cursor at 2.
            val d = text.indexOf(placeholder, 0, false)
            if (d == -1) {
                // With no placeholder left, the text is cut back to the mask length, which drops
                // the extra character.
                val t = text.substring(0, inputMask.length)
                applyMask(t)
                editText?.setSelection(t.length)
            } else {
                sb.deleteCharAt(d)
                val t = sb.toString()
                applyMask(t)
                index++
                if (index < sb.length) {
                    next = sb[index]
                    // The cursor skips a separator after the new character: in "(579)", index 4 is
                    // ')' so the cursor goes to 5.
                    if ('-' == next || ')' == next) {
                        index++
                    }
                    editText?.setSelection(index)
                } else {
                    // The last position was filled, so the keyboard is hidden.
                    editText?.hideKeyboard()
                    if (index == sb.length) {
                        editText?.setSelection(sb.length)
                    }
                }
            }
        }else
        // a single character was deleted: the tail of the mask is restored
            if ((before == 1) && (count == 0)) {
            // The removed character must come from previousText because text no longer contains
            // it.
            val deletable = previousText[start]
            var index = start
            // Deleting a separator also clears the character before it. Deleting ')' at 4 of
            // "(579)" gives index 3, so "(57" plus the tail "_)" becomes "(57_)".
            if ('-' == deletable || ')' == deletable) {
                index -= 1
            }
            val tail = inputMask.substring(index, inputMask.length)
            val sb = StringBuilder(text.subSequence(0, index))
            sb.append(tail)
            applyMask(sb.toString())
            val delChar = sb[index]
            if ('-' == delChar || ')' == delChar) {
                index--
            }
            editText?.setSelection(index)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume(){
            // currentText is the last text seen by afterTextChanged, and writing it back again
            // reapplies the colour spans.
            applyMask(currentText)
            moveCursorToInput()
    }

    fun attachEditText(editText: AppCompatEditText?) {
        this.editText = editText
        editText?.context?.let {
            filledTextColor = ContextCompat.getColor(it, textColorsRes.first)
            maskTextColor = ContextCompat.getColor(it, textColorsRes.second)
        }
    }
     fun moveCursorToInput() {
        val text = editText?.text.toString()
        // The cursor goes to the first placeholder, or to the end when every position is filled.
        val index =
            if (text.indexOf(placeholder) != -1)
                text.indexOf(placeholder)
            else text.length
        editText?.setSelection(index)
    }

    fun applyMask(text: String) {
        var start = -1
        var end = -1
        for (i in text.indices) {
            if (text[i] != placeholder) {
                // Every earlier character is a placeholder, so this indexOf returns i.
                start = text.indexOf(text[i])
                break
            }
        }
        val t = text.substring(start, text.length)
        for (i in t.indices) {
            if (t[i] == placeholder) {
                // end is the index just before the first placeholder in the whole text.
                end = text.indexOf(t[i]) - 1
                break
            }
        }
        val maskedString = SpannableString(text)
        if (start > -1 && start < text.length)
            // For "(57_)", start is 0 and end is 2, so maskTextColor covers [0,2) and
            // filledTextColor covers [3,5). With no placeholder, maskTextColor covers everything
            // from start.
            maskedString.setSpan(
                ForegroundColorSpan(maskTextColor),
                start,
                if (end == (-1)) text.length else end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        if (end > -1 && end < text.length)
            maskedString.setSpan(
                ForegroundColorSpan(filledTextColor),
                end + 1,
                text.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        // setText replaces the content and the cursor, which is why callers set the selection
        // after applyMask.
        editText?.setText(maskedString)
    }

    interface MaskCallback {
        fun onMaskedTextChanged(masked: String)
    }
}
