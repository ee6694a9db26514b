/*
 * verticalOffsetLayout returns a new, empty implementation of the marker interface
 * LayoutManagersFactory.
 */
package ua.com.wl.presentation.views.helpers.recycler_view.managers

class LayoutManagers {

    companion object {
        fun verticalLinearLayout(): LayoutManagersFactory = object : LayoutManagersFactory {}
    }

    interface LayoutManagersFactory
}
