/*
 * Reads the network status of the host activity; the fragment must be attached to a BaseActivity,
 * or the cast throws.
 */
package ua.com.wl.utils

import androidx.fragment.app.Fragment
import ua.com.wl.archetype.core.android.view.activity.BaseActivity

fun Fragment.networkStatusFlow() = (activity as BaseActivity).networkStatus
