/*
 * Builds a suspend action that enables location on the map screen.
 */
package ua.com.wl.presentation.screens.establishments.map

import androidx.fragment.app.Fragment

/**
 * The fragment must be a MapFragment, or the cast throws when run.
 */
internal fun setEnablePermissionsRequestOnStart(fragment: Fragment): suspend (Any?) -> Unit = {
    (fragment as MapFragment).enableLocation(true)
}
