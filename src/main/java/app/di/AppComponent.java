package app.di;

import app.di.lifecycle.factory.WorkerFactoryImpl;
import app.domain.repository.AuthRepository;

import ua.com.wl.core.App;
import ua.com.wl.data.properties.Configurator;

/** Root injector. */
public interface AppComponent {

    /**
     * Fills the injected fields of the application instance.
     */
    void inject(App app);

    /**
     * Exposes the configurator to code that cannot be injected.
     */
    Configurator getConfigurator();

    AuthRepository getNetworkComponent();

    WorkerFactoryImpl getNavigator();

}
