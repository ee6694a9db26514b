package ua.com.wl.presentation.screens.offers.rubrics.rubric.observers;

import android.app.Application;

import app.mobile.client.data.repositories.core.CatalogRepository;
import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Holds the providers so each view model can be built with the saved state from its own creation.
 */
public final class RubricOffersFactoryProviders {
    public final l.a.a<Application> applicationProvider;
    public final l.a.a<Configurator> configuratorProvider;
    public final l.a.a<OffersRepository> repositoryProvider;
    public final l.a.a<CatalogRepository> cacheProvider;
    public final l.a.a<StoreRepository> prefsProvider;

    /**
     * The parameter order here differs from the view model constructor; the factory maps them by
     * name.
     */
    public RubricOffersFactoryProviders(l.a.a<Application> application, l.a.a<Configurator> configurator, l.a.a<OffersRepository> offersRepository, l.a.a<CatalogRepository> catalogRepository, l.a.a<StoreRepository> storeRepository) {
        this.applicationProvider = application;
        this.configuratorProvider = configurator;
        this.repositoryProvider = offersRepository;
        this.cacheProvider = catalogRepository;
        this.prefsProvider = storeRepository;
    }

}
