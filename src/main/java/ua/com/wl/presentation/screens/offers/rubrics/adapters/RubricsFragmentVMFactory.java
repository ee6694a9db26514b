package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import android.app.Application;

import app.domain.repository.OffersRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;

public final class RubricsFragmentVMFactory implements k.b.c {
    public final l.a.a<Application> applicationProvider;
    public final l.a.a<Configurator> configuratorProvider;
    public final l.a.a<StoreRepository> prefsProvider;
    public final l.a.a<OffersRepository> repositoryProvider;

    public RubricsFragmentVMFactory(l.a.a<Application> application, l.a.a<Configurator> configurator, l.a.a<StoreRepository> storeRepository, l.a.a<OffersRepository> offersRepository) {
        this.applicationProvider = application;
        this.configuratorProvider = configurator;
        this.prefsProvider = storeRepository;
        this.repositoryProvider = offersRepository;
    }

    @Override
    public Object get() {
        // The argument order must match the view model constructor: application, configurator,
        // store, offers.
        return new RubricsFragmentVM(this.applicationProvider.get(), this.configuratorProvider.get(), this.prefsProvider.get(), this.repositoryProvider.get());
    }
}
