package app.shops.presentation;

import android.app.Application;

import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;

/**
 * Provider-based factory; every get() builds a new ShopsFragmentVM from the current values of the
 * three providers, in application, configurator, repository order.
 */
public final class ShopsFragmentVMFactory implements k.b.c {
    public final l.a.a<Application> applicationProvider;
    public final l.a.a<Configurator> configuratorProvider;
    public final l.a.a<StoreRepository> repositoryProvider;

    public ShopsFragmentVMFactory(l.a.a<Application> applicationProvider, l.a.a<Configurator> configuratorProvider, l.a.a<StoreRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ShopsFragmentVM get() {
        return new ShopsFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.repositoryProvider.get());
    }
}
