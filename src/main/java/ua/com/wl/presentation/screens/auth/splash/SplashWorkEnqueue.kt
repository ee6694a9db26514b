package ua.com.wl.presentation.screens.auth.splash

import app.auth.splash.SplashWorkObserver

class SplashWorkEnqueue(private val observer: SplashWorkObserver) : (d.a.a.c) -> Unit {
    /**
     * The argument is ignored; invoking this only enqueues the consumer sync for the observer's
     * fragment.
     */
    override fun invoke(t: d.a.a.c) {
        SplashFragment.enqueueConsumerSync(observer.fragment)
    }
}
