package ua.com.wl.core.extensions

/**
 * parseFloatSafe in the call form many screens use: parseFloatSafe(value).
 */
fun parseFloatSafe(value: String?): Float = value.parseFloatSafe()
