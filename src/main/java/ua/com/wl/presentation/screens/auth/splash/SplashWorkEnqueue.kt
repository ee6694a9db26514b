/*
 * Adapts a dialog callback so that invoking it restarts the consumer sync for the observer's
 * fragment.
 */
package ua.com.wl.presentation.screens.auth.splash

import app.auth.splash.SplashWorkObserver

class SplashWorkEnqueue(private val observer: SplashWorkObserver<*>) : (com.afollestad.materialdialogs.MaterialDialog) -> Unit {
    override fun invoke(t: com.afollestad.materialdialogs.MaterialDialog) {
        SplashFragment.enqueueConsumerSync(observer.fragment)
    }
}
