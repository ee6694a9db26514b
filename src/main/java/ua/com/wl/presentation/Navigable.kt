/*
 * One-method contract to move to an index, passing replyToSource along.
 */
package ua.com.wl.presentation

interface Navigable {
    fun navigateTo(index: Int, replyToSource: Boolean)
}
