package ua.com.wl.core.di.dagger

import app.di.lifecycle.AutoInject

/**
 * Marks an activity or fragment that InjectionActivityCallbacks / InjectionFragmentCallbacks
 * inject when it is created; the same annotation as [AutoInject].
 */
typealias Injectable = AutoInject
