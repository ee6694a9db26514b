/*
 * A directions holder that cannot be instantiated, with an empty companion defining no navigation
 * actions.
 */
package ua.com.wl.presentation.screens.ranks

class RanksFragmentDirections private constructor() {
    companion object
}
