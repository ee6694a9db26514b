/*
 * Defines the root @Singleton injection graph, built from the listed modules, which include
 * AndroidInjectionModule for Android-class injection. Callers assemble it through the nested
 * Builder: they pass module instances and the Application, then call build(). The returned
 * component fills App's injected members and supplies the Configurator, auth repository and worker
 * factory on request.
 */
package app.di;

import android.app.Application;

import app.di.data.AppModule;
import app.di.data.DataModule;
import app.di.data.LocalModule;
import app.di.data.NetworkModule;
import app.di.data.StorageModule;
import app.di.interactors.InteractorsModule;
import app.di.lifecycle.factory.WorkerFactoryImpl;
import app.di.placeholder.Placeholder;
import app.domain.repository.AuthRepository;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import ua.com.wl.core.App;
import ua.com.wl.data.properties.Configurator;

/** Root injector. */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        NetworkModule.class,
        DataModule.class,
        StorageModule.class,
        LocalModule.class,
        InteractorsModule.class,
        Placeholder.class
})
public interface AppComponent {

    // Populates App's @Inject members from this graph; those members stay unset until this call
    // runs.
    void inject(App app);

    Configurator getConfigurator();

    /**
     * The session events of the auth interactor (a sign-out or an expired session).
     */
    AuthRepository getNetworkComponent();

    /**
     * Builds the workers WorkManager runs, with their dependencies.
     */
    WorkerFactoryImpl getWorkerFactory();

    @Component.Builder
    interface Builder {
        Builder appModule(AppModule appModule);

        Builder networkModule(NetworkModule networkModule);

        Builder dataModule(DataModule dataModule);

        Builder storageModule(StorageModule storageModule);

        Builder localModule(LocalModule localModule);

        Builder interactorsModule(InteractorsModule interactorsModule);

        Builder placeholder(Placeholder placeholder);

        /**
         * Binds the given Application as an injectable instance; Dagger's build() throws
         * IllegalStateException if this setter was never called.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
