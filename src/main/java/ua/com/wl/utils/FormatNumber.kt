package ua.com.wl.utils

/**
 * formatNumber in the call form most screens use: formatNumber(value, fractions).
 */
fun formatNumber(value: String, fractions: Int? = null): String = value.formatNumber(fractions)
