/*
 * Builds a RubricsFragmentVM on every get() call from four injected providers that are stored once
 * at construction. No provider is asked until get() runs.
 */
package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import android.app.Application;

import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public final class RubricsFragmentVMFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<Configurator> configuratorProvider;
    public final javax.inject.Provider<StoreRepository> storeRepositoryProvider;
    public final javax.inject.Provider<OffersRepository> offersRepositoryProvider;

    public RubricsFragmentVMFactory(javax.inject.Provider<Application> application, javax.inject.Provider<Configurator> configurator, javax.inject.Provider<StoreRepository> storeRepository, javax.inject.Provider<OffersRepository> offersRepository) {
        this.applicationProvider = application;
        this.configuratorProvider = configurator;
        this.storeRepositoryProvider = storeRepository;
        this.offersRepositoryProvider = offersRepository;
    }

    @Override
    public Object get() {
        // The order here is application, configurator, store, offers. This differs from the
        // novelty factory, so the two constructors cannot share argument lists.
        return new RubricsFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.storeRepositoryProvider.get(), this.offersRepositoryProvider.get());
    }
}
