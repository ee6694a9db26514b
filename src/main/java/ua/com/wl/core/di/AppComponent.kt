/*
 * Dagger singleton component created from an Application instance; it injects App and exposes the
 * auth interactor and the WorkManager worker factory as direct getters.
 */
package ua.com.wl.core.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ua.com.wl.core.App
import ua.com.wl.core.di.dagger.factories.ListenableWorkerFactory
import ua.com.wl.dlp.domain.interactors.AuthInteractor

@Singleton
@Component
interface AppComponent {

    fun inject(app: App)

    fun getAuthInteractor(): AuthInteractor

    fun getListenableWorkerFactory(): ListenableWorkerFactory

    @Component.Factory
    interface Factory {

        /**
         * The Application passed here becomes a binding that any object in this graph can inject.
         */
        fun create(
            @BindsInstance application: Application
        ): AppComponent
    }
}
