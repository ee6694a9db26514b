/*
 * Dagger factory that creates a new map view model on every get call, taking the application,
 * configurator and store repository from their providers.
 */
package app.establishments.map;

import android.app.Application;

import app.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public final class MapFragmentVMProvider implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<StoreRepository> repositoryProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        Configurator configurator = configuratorProvider.get();
        StoreRepository repository = repositoryProvider.get();
        // Each call builds a fresh instance; no instance is cached here.
        return new MapFragmentVM(application, configurator, repository);
    }

    public MapFragmentVMProvider(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<StoreRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
