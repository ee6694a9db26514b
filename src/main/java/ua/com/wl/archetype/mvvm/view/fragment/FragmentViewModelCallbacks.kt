/*
 * Lifecycle observer that fragment bases also notify on view destruction and pause.
 */
package ua.com.wl.archetype.mvvm.view.fragment

import androidx.lifecycle.DefaultLifecycleObserver

interface FragmentViewModelCallbacks : DefaultLifecycleObserver {
    fun onViewDestroyed()
    fun onHostPaused()
}
