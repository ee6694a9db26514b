/*
 * Base view model on ObservableViewModel that owns one LiveBus per instance and resolves string
 * resources through the Application passed to its constructor.
 */
package ua.com.wl.archetype.mvvm

import android.app.Application
import androidx.annotation.StringRes
import ua.com.wl.archetype.mvvm.livebus.LiveBus

/** ViewModel, contains [liveBus] */
@Suppress("MemberVisibilityCanBePrivate")
open class BaseViewModel(application: Application) : ObservableViewModel(application) {

    val liveBus = LiveBus()

    protected fun requireApplication(): Application = getApplication()

    protected fun getString(@StringRes resId: Int): String = requireApplication().getString(resId)
}
