/*
 * Builds a NoveltyOffersFragmentVM on every get() call by taking one value from each of five
 * injected providers. The providers are stored once at construction and never replaced. Nothing is
 * resolved until get() runs, so creating the factory does not touch any dependency.
 */
package ua.com.wl.presentation.screens.offers.novelty.observers;

import android.app.Application;

import app.domain.repository.CartRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

/**
 * Every provider field is final and public and is read only inside get().
 */
public final class NoveltyOffersFragmentVMFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<OffersRepository> offersRepositoryProvider;
    public final javax.inject.Provider<Configurator> configuratorProvider;
    public final javax.inject.Provider<CartRepository> cartRepositoryProvider;
    public final javax.inject.Provider<StoreRepository> storeRepositoryProvider;

    public NoveltyOffersFragmentVMFactory(javax.inject.Provider<Application> application, javax.inject.Provider<OffersRepository> offersRepository, javax.inject.Provider<Configurator> configurator, javax.inject.Provider<CartRepository> cartRepository, javax.inject.Provider<StoreRepository> storeRepository) {
        this.applicationProvider = application;
        this.offersRepositoryProvider = offersRepository;
        this.configuratorProvider = configurator;
        this.cartRepositoryProvider = cartRepository;
        this.storeRepositoryProvider = storeRepository;
    }

    /**
     * Java evaluates arguments from left to right, so the providers are asked in that order:
     * application first, store last.
     */
    @Override
    public Object get() {
        // The argument order must match the view model constructor: application, offers,
        // configurator, cart, store.
        return new NoveltyOffersFragmentVM(this.applicationProvider.get(), this.offersRepositoryProvider.get(), this.configuratorProvider.get(), this.cartRepositoryProvider.get(), this.storeRepositoryProvider.get());
    }
}
