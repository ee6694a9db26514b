/*
 * Bridges Play install-state callbacks into a coroutine channel, sending each update from a newly
 * launched coroutine so the callback never suspends.
 */
package ua.com.wl.dlp.core.update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class InstallStateListener(private val scope: ProducerScope<InstallState>) :
    InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        scope.launch {
            scope.send(state)
        }
    }
}
