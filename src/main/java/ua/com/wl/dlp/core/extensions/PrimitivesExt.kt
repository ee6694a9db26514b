/*
 * Parse nullable strings into numbers after trimming. Null or malformed input falls back to the
 * given default.
 */
package ua.com.wl.dlp.core.extensions

fun String?.parseFloatOrDefault(default: Float = 0f): Float {
    return try {
        // Example: " 2.5 " gives 2.5f, while "abc" throws inside toFloat, and the catch returns
        // the default.
        this?.trim()?.toFloat() ?: default
    } catch (e: Exception) {
        default
    }
}

fun String?.parseIntOrDefault(default: Int = 0): Int {
    return try {
        this?.trim()?.toInt() ?: default
    } catch (e: Exception) {
        default
    }
}
