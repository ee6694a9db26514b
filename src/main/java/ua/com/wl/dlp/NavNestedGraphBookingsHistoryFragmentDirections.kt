/*
 * Holds no navigation actions: the private constructor and empty companion leave nothing to create
 * or call.
 */
package ua.com.wl.dlp

class NavNestedGraphBookingsHistoryFragmentDirections private constructor() {
    companion object
}
