package ua.com.wl.archetype.mvvm.view.fragment

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel

/**
 * View model of a fragment that keeps no saved state; the fragment adds it as an observer of its
 * lifecycle.
 */
open class StatelessFragmentViewModel(application: Application) :
    BaseViewModel(application), FragmentViewModelCallbacks {

    /**
     * Runs on every resume of the fragment.
     */
    open fun onResume() {}

    override fun onResume(owner: LifecycleOwner) = onResume()

    override fun onViewDestroyed() {}

    override fun onHostPaused() {}
}
