package ua.com.wl.core.extensions.android

import android.os.Bundle

/**
 * Only for long data.
 * Using in extras bundle
 *
 * @param key - needed key
 * Warning! Using only for keys predefined by librarys or extras containing String's value becouse it parse value object associated to key to Long (value.long)
 * */
inline fun Bundle.convertStringToLongExtra(key: String) {
    if (!this.containsKey(key)) return
    // A string holding a valid long is converted; otherwise getLong gives 0 for a non-long value.
    val longValue = this.getString(key)?.toLongOrNull()
        ?: this.getLong(key)

    // The entry is removed first so the key ends up holding only a Long.
    this.remove(key)
    this.putLong(key, longValue)
}
