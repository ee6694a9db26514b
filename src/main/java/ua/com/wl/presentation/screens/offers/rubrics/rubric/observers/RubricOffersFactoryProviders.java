/*
 * Bundles the five providers that RubricOffersViewModelFactory reads when it creates a
 * RubricOffersFragmentVM. The class only stores them and never calls get(), so each dependency is
 * resolved when a view model is created, not when this holder is built.
 */
package ua.com.wl.presentation.screens.offers.rubrics.rubric.observers;

import android.app.Application;

import app.domain.repository.CartRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

public final class RubricOffersFactoryProviders {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<Configurator> configuratorProvider;
    public final javax.inject.Provider<OffersRepository> offersRepositoryProvider;
    public final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    public final javax.inject.Provider<StoreRepository> storeRepositoryProvider;

    public RubricOffersFactoryProviders(javax.inject.Provider<Application> application, javax.inject.Provider<Configurator> configurator, javax.inject.Provider<OffersRepository> offersRepository, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<StoreRepository> storeRepository) {
        this.applicationProvider = application;
        this.configuratorProvider = configurator;
        this.offersRepositoryProvider = offersRepository;
        this.cartRepositoryProvider = cartRepository;
        this.storeRepositoryProvider = storeRepository;
    }

}
