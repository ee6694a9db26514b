/*
 * Runs fragment UI work only while the fragment is resumed. Both helpers require an existing view.
 * They then queue a main-thread coroutine in the view's lifecycle scope, which checks the
 * fragment's own lifecycle state when it actually runs.
 */
package ua.com.wl.core.extensions.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

inline val Fragment.viewLifecycleScope get() = viewLifecycleOwner.lifecycleScope

fun Fragment.ifResumed(block: () -> Unit) {
    // Reading viewLifecycleOwner throws when there is no view, so this check guards access to
    // viewLifecycleScope.
    if (view != null) {
        viewLifecycleScope.launch(Dispatchers.Main) {
            // The state is checked when the coroutine runs, not at call time.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                block()
            }
        }
    }
}

fun Fragment.launchIfResumed(block: suspend CoroutineScope.() -> Unit) {
    if (view != null) {
        viewLifecycleScope.launch(Dispatchers.Main) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // The block runs as its own coroutine in the view scope, so destroying the view
                // cancels it.
                viewLifecycleScope.launch(block = block)
            }
        }
    }
}
