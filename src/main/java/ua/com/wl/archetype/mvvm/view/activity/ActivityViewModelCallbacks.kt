package ua.com.wl.archetype.mvvm.view.activity

import androidx.lifecycle.LifecycleObserver

/**
 * Activity view model contract; it is registered as a lifecycle observer of the host activity, so
 * its @OnLifecycleEvent methods follow the activity's lifecycle.
 */
interface ActivityViewModelCallbacks : LifecycleObserver
