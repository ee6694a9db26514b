package ua.com.wl.presentation.screens.offers.novelty.observers;

import android.app.Application;

import app.mobile.client.data.repositories.core.CatalogRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;

/**
 * Builds a new view model on every get(). Each dependency is read from its provider at that
 * moment, not when the factory is made.
 */
public final class NoveltyOffersFragmentVMFactory implements k.b.c {
    public final l.a.a<Application> applicationProvider;
    public final l.a.a<OffersRepository> useCaseProvider;
    public final l.a.a<Configurator> configuratorProvider;
    public final l.a.a<CatalogRepository> cacheProvider;
    public final l.a.a<StoreRepository> prefsProvider;

    public NoveltyOffersFragmentVMFactory(l.a.a<Application> application, l.a.a<OffersRepository> offersRepository, l.a.a<Configurator> configurator, l.a.a<CatalogRepository> catalogRepository, l.a.a<StoreRepository> storeRepository) {
        this.applicationProvider = application;
        this.useCaseProvider = offersRepository;
        this.configuratorProvider = configurator;
        this.cacheProvider = catalogRepository;
        this.prefsProvider = storeRepository;
    }

    @Override
    public Object get() {
        // The argument order must match the view model constructor: application, offers,
        // configurator, catalog, store.
        return new NoveltyOffersFragmentVM(this.applicationProvider.get(), this.useCaseProvider.get(), this.configuratorProvider.get(), this.cacheProvider.get(), this.prefsProvider.get());
    }
}
