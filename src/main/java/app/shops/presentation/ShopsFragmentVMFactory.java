/*
 * Dagger factory that creates a ShopsFragmentVM from an Application, a Configurator and a
 * StoreRepository. Each get() call asks all three providers again and builds a new view model, so
 * any reuse must come from the caller or the scope Dagger applies around this factory.
 */
package app.shops.presentation;

import android.app.Application;

import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

public final class ShopsFragmentVMFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<Configurator> configuratorProvider;
    public final javax.inject.Provider<StoreRepository> repositoryProvider;

    public ShopsFragmentVMFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<Configurator> configuratorProvider, javax.inject.Provider<StoreRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ShopsFragmentVM get() {
        // Arguments are resolved in constructor order: application, configurator, then repository.
        return new ShopsFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.repositoryProvider.get());
    }
}
