/*
 * An input filter for Android text fields that keeps only letters, spaces, apostrophes and hyphens
 * from each edit.
 */
package ua.com.wl.presentation.views.binding

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only text into a name field: letters, spaces, apostrophes and hyphens; any other typed or
 * pasted character is dropped.
 */
class TextInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isLetter() || it == ' ' || it == '\'' || it == '-' }
        // Returning null accepts the edit unchanged. Otherwise the filtered text replaces it, so
        // pasting ab1c inserts abc.
        return if (kept.length == end - start) null else kept
    }
}
