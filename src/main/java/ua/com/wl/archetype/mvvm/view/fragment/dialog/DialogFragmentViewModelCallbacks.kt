/*
 * Lets dialog view models be added to and removed from a lifecycle.
 */
package ua.com.wl.archetype.mvvm.view.fragment.dialog

import androidx.lifecycle.DefaultLifecycleObserver

interface DialogFragmentViewModelCallbacks : DefaultLifecycleObserver
