/*
 * Being a data class, two choices are equal only when both stored value and label match.
 */
package ua.com.wl.utils

/**
 * One gender choice: resultValue is the value stored and sent, value (also title) the label shown.
 */
data class GenderWrapper(val resultValue: String, val value: String) {
    val title: String get() = value
}
