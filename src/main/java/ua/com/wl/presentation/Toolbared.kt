/*
 * Contract for screens that supply their own toolbar content.
 */
package ua.com.wl.presentation

/**
 * Implemented by screens that fill the activity's toolbar themselves.
 */
interface Toolbared {
    fun getToolbarContent(): ToolbarContent
}
