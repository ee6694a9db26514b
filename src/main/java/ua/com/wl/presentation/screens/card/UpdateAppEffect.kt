/*
 * Serves as the body of a DisposableEffect. It attaches a lifecycle observer when the effect
 * starts and returns a result whose dispose detaches that same observer. On resume the observer
 * asks UpdateManager to check, and the check's callback sets the shared visibility flag to true.
 */
package ua.com.wl.presentation.screens.card

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ua.com.wl.dlp.core.update.UpdateManager

// Checks for an app update each time the lifecycle owner resumes, for as long as the effect is active.
internal class UpdateAppEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val updateManager: UpdateManager?,
    private val isVisibleUpdateApp: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { owner, event ->
            lambda(updateManager, isVisibleUpdateApp, owner, event)
        }
        // An observer added to an owner that is already resumed has the events up to the current
        // state replayed, so a check runs right after registration.
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    companion object {
        /**
         * The owner passed in is the event source and is unused here.
         */
        internal fun lambda(
            updateManager: UpdateManager?,
            isVisibleUpdateApp: MutableState<Boolean>,
            lifecycleOwner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // This only ever sets the flag to true, and nothing in this class sets it back to
                // false.
                updateManager?.checkForUpdate { isVisibleUpdateApp.value = true }
            }
        }
    }
}
