/*
 * Declares an object with no members.
 */
package ua.com.wl.presentation.views.binding

object AttrsRecyclerView
