/*
 * Forwards lifecycle events to a subclass's annotated methods: each callback that takes an owner
 * turns into a Lifecycle.Event and goes to the adapter found by reflection. The no-argument
 * callbacks are empty hooks for subclasses to override, and of these only onResume is also driven
 * by the lifecycle.
 */
package ua.com.wl.archetype.mvvm.view.fragment

import android.app.Application
import androidx.lifecycle.GeneratedAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.fragmentbase.ViewModelCallbacks
import app.viewmodel.BaseViewModel

/**
 * View model of a fragment that keeps no saved state; the fragment adds it as an observer of its
 * lifecycle.
 */
open class StatelessFragmentViewModel(application: Application) :
    BaseViewModel(application), FragmentViewModelCallbacks, ViewModelCallbacks {

    /**
     * The adapter generated for a subclass's @OnLifecycleEvent methods. The lifecycle calls this
     * observer through its DefaultLifecycleObserver methods only, so they hand each event on to it.
     */
    private val generatedAdapter: GeneratedAdapter? = try {
        // The adapter is looked up by the runtime class name plus _LifecycleAdapter, with a
        // constructor taking that exact class; without one the field is null and dispatch does
        // nothing.
        Class.forName(javaClass.name + "_LifecycleAdapter").getConstructor(javaClass).newInstance(this) as GeneratedAdapter
    } catch (e: ReflectiveOperationException) {
        null
    }

    private fun dispatch(owner: LifecycleOwner, event: Lifecycle.Event) {
        generatedAdapter?.callMethods(owner, event, false, null)
    }

    /**
     * Only the event is dispatched here; the no-argument onCreate is not called.
     */
    override fun onCreate(owner: LifecycleOwner) = dispatch(owner, Lifecycle.Event.ON_CREATE)

    override fun onStart(owner: LifecycleOwner) = dispatch(owner, Lifecycle.Event.ON_START)

    override fun onPause(owner: LifecycleOwner) = dispatch(owner, Lifecycle.Event.ON_PAUSE)

    override fun onStop(owner: LifecycleOwner) = dispatch(owner, Lifecycle.Event.ON_STOP)

    override fun onDestroy(owner: LifecycleOwner) = dispatch(owner, Lifecycle.Event.ON_DESTROY)

    /**
     * Runs on every resume of the fragment.
     */
    override fun onResume() {}

    override fun onResume(owner: LifecycleOwner) {
        // The no-argument hook runs before the annotated ON_RESUME methods.
        onResume()
        dispatch(owner, Lifecycle.Event.ON_RESUME)
    }

    // The data-binding fragments call these alongside their own callbacks.
    override fun onCreate() {}

    override fun onDetach() {}

    override fun onPause() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onViewCreated() {}

    override fun onDestroy() {}

    override fun onViewDestroyed() {}

    override fun onHostPaused() {}
}
