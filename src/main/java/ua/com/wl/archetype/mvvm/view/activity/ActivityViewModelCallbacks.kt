package ua.com.wl.archetype.mvvm.view.activity

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Activity view model contract; it is registered as a lifecycle observer of the host activity.
 */
interface ActivityViewModelCallbacks : DefaultLifecycleObserver
